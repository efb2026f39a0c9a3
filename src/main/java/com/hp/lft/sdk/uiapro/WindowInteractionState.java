package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * Each constant carries a fixed integer code from 0 to 4, which getValue returns. Changing a
 * number changes the code that is reported.
 */
public enum WindowInteractionState implements EnumValueProvider<Integer>{

	/** 
     * The window is running normally. 
     */
	Running(0),

	/** 
     * The window is in the process of closing. 
     */
	Closing(1),

	/** 
     * The window is ready for user interaction. 
     */
	ReadyForUserInteraction(2),

	/** 
     * The window is blocked by a modal window. 
     */
	BlockedByModalWindow(3),

	/** 
     * The window is not responding. 
     */
	NotResponding(4);

	private final int value;

	WindowInteractionState(int value) {
		this.value = value;
	}

	@Override
	public Integer getValue() {
		return value;
	}

}
