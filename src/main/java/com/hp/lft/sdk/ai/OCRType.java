package com.hp.lft.sdk.ai;

/**
 * Describes the type of the OCR engine. 
 *
 */
public enum OCRType {
	/**
	 * Represents the AI OCR engine. 
	 */
	AI(0),
	/**
	 * Represents the FT OCR engine.
	 */
	FT(1);
	
	/**
	 * Explicit numeric code for the engine, so reordering the constants does not change it.
	 */
	public final int value;
	
	OCRType(int val){
		value = val;
	}
}
