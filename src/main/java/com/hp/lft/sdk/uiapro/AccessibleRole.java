/*
 * Enumerates accessible roles, each paired with a fixed integer code that getValue exposes through
 * the EnumValueProvider contract.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * AccessibleRole maps ROLE_SYSTEM_* definitions from WinUser.h. ROLE_SYSTEM_* specifies the role of an
 * accessible item. The values are used for the role member of the VARIANT structure.
 */
public enum AccessibleRole implements EnumValueProvider<Integer> {
	/**
	 * Codes run without gaps from 0x01 to 0x40 in declaration order, so each code equals its
	 * ordinal plus one; Client, ordinal 9, carries 0x0A, which is 10.
	 */
	TitleBar(0x01),
	MenuBar(0x02),
	ScrollBar(0x03),
	Grip(0x04),
	Sound(0x05),
	Cursor(0x06),
	Caret(0x07),
	Alert(0x08),
	Window(0x09),
	Client(0x0A),
	MenuPopup(0x0B),
	MenuItem(0x0C),
	ToolTip(0x0D),
	Application(0x0E),
	Document(0x0F),
	Pane(0x10),
	Chart(0x11),
	Dialog(0x12),
	Border(0x13),
	Grouping(0x14),
	Separator(0x15),
	ToolBar(0x16),
	StatusBar(0x17),
	Table(0x18),
	ColumnHeader(0x19),
	RowHeader(0x1A),
	Column(0x1B),
	Row(0x1C),
	Cell(0x1D),
	Link(0x1E),
	HelpBalloon(0x1F),
	Character(0x20),
	List(0x21),
	ListItem(0x22),
	Outline(0x23),
	OutlineItem(0x24),
	PageTab(0x25),
	PropertyPage(0x26),
	Indicator(0x27),
	Graphic(0x28),
	StaticText(0x29),
	Text(0x2A),
	PushButton(0x2B),
	CheckButton(0x2C),
	RadioButton(0x2D),
	ComboBox(0x2E),
	DropList(0x2F),
	ProgressBar(0x30),
	Dial(0x31),
	HotKeyField(0x32),
	Slider(0x33),
	SpinButton(0x34),
	Diagram(0x35),
	Animation(0x36),
	Equation(0x37),
	ButtonDropDown(0x38),
	ButtonMenu(0x39),
	ButtonDropDownGrid(0x3A),
	WhiteSpace(0x3B),
	PageTabList(0x3C),
	Clock(0x3D),
	SplitButton(0x3E),
	IpAddress(0x3F),
	OutlineButton(0x40);

	/**
	 * The code is stored as a primitive int and boxed only when getValue returns it.
	 */
	private final int value;

	/**
	 * Enum constructors are implicitly private; each constant passes its code here once, when the
	 * class loads.
	 */
	private AccessibleRole(int value) {
		this.value = value;
	}

	@Override
	public Integer getValue() {
		return value;
	}
}
