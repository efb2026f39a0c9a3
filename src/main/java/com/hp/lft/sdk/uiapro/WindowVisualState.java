package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * Each constant carries a fixed integer code from 0 to 2, which getValue returns. These codes, not
 * the declaration order, identify the state.
 */
public enum WindowVisualState implements EnumValueProvider<Integer>{

	/** 
	 * A non-minimized, non-maximized state. 
	 */
	Normal(0),

	/** 
	 * A state that expands the window to fit the screen. 
	 */
	Maximized(1),

	/** 
	 * A state that reduces the window to a button in the Windows taskbar. 
	 */
	Minimized(2);

	private final int value;

	WindowVisualState(int value) {
		this.value = value;
	}
	
	@Override
	public Integer getValue() {
		return value;
	}
}
