/*
 * Converts between SliderOrientation and the server strings "HSCROLL" and "VSCROLL" in both
 * directions. Any other input throws IllegalArgumentException.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.java.SliderOrientation;

public class SliderOrientationConverter {
	
	//SliderOrientation to server strings
	public static String OrientationToString(SliderOrientation sliderOrientation){
		String result = null;
		// Switching on a null enum throws NullPointerException before any case is tested.
		switch(sliderOrientation){
			case HORIZONTAL:
				result = "HSCROLL";
				break;
			case VERTICAL:
				result = "VSCROLL";
				break;
			default:
				throw new IllegalArgumentException("failed to convert unrecognized orientation.");
		}
		
		return result;
	}
	
	//Server strings to SliderOrientation
	public static SliderOrientation StringToOrientation(String orientationStringRep){
		SliderOrientation result = null;
		// The match is case-sensitive, so "hscroll" throws IllegalArgumentException. A null string
		// throws NullPointerException.
		switch (orientationStringRep){
			case "HSCROLL":
				result = SliderOrientation.HORIZONTAL;
				break;
			case "VSCROLL":
				result = SliderOrientation.VERTICAL;
				break;
			default:
				throw new IllegalArgumentException("failed to convert unrecognized orientation.");
		}
		
		return result;
	}

}
