package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * AccessibleState maps STATE_SYSTEM_* definitions from WinUser.h.
 *
 * STATE_SYSTEM_* specifies the state of an accessible item.
 * The values of several states can be ORed together.
 */
public enum AccessibleState implements EnumValueProvider<Integer> {

	/**
	 * Each value is a single bit from 0x01 up to 0x20000000, so states can be ORed into one int.
	 * For example, Selected | Focused = 0x02 | 0x04 = 0x06.
	 */
	Unavailable(0x01),
	Selected(0x02),
	Focused(0x04),
	Pressed(0x08),
	Checked(0x010),
	Mixed(0x020),
	ReadOnly(0x040),
	HotTracked(0x080),
	Default(0x0100),
	Expanded(0x0200),
	Collapsed(0x0400),
	Busy(0x0800),
	Floating(0x01000),
	Marqueed(0x02000),
	Animated(0x04000),
	Invisible(0x08000),
	OffScreen(0x010000),
	Sizeable(0x020000),
	Moveable(0x040000),
	SelfVoicing(0x080000),
	Focusable(0x0100000),
	Selectable(0x0200000),
	Linked(0x0400000),
	Traversed(0x0800000),
	MultiSelectable(0x01000000),
	ExtendSelectable(0x02000000),
	AlertLow(0x04000000),
	AlertMedium(0x08000000),
	AlertHigh(0x010000000),
	Protected(0x020000000);

	private final int value;

	private AccessibleState(int value) {
		this.value = value;
	}

	@Override
	public Integer getValue() {
		return value;
	}
}
