/*
 * Registers ten WPF controls with the shared factory base in two ways: one map goes from each
 * public interface to a constructor reference of its implementing class, the other from each
 * class's native type-name constant to that interface. Both maps are filled once in the
 * constructor, and the overriding getters return those same instances along with the technology
 * name.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.wpf.Calendar;
import com.hp.lft.sdk.wpf.CheckBox;
import com.hp.lft.sdk.wpf.ComboBox;
import com.hp.lft.sdk.wpf.List;
import com.hp.lft.sdk.wpf.Menu;
import com.hp.lft.sdk.wpf.RadioButton;
import com.hp.lft.sdk.wpf.ScrollBar;
import com.hp.lft.sdk.wpf.Slider;
import com.hp.lft.sdk.wpf.TabStrip;
import com.hp.lft.sdk.wpf.Table;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each public WPF test object interface to the class that implements it, and each native
 * type name (the name the class passes to its base constructor) to its interface.
 */
public class WpfTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Values are constructor references, so a test object is only built when the base calls the
	 * creator.
	 */
	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * CASE_INSENSITIVE_ORDER makes lookups ignore letter case; two names that differ only in case
	 * would share one entry.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);

	/**
	 * Adding a control needs an entry in both maps, or one of the two lookups will not find it.
	 */
	public WpfTestObjectFactory() {
		concreateTestObjectMap.put(Calendar.class, WpfCalendar::new);
		concreateTestObjectMap.put(CheckBox.class, WpfCheckBox::new);
		concreateTestObjectMap.put(ComboBox.class, WpfComboBox::new);
		// List here is the imported com.hp.lft.sdk.wpf.List, so java.util.List cannot be used
		// unqualified in this file.
		concreateTestObjectMap.put(List.class, WpfList::new);
		concreateTestObjectMap.put(Menu.class, WpfMenu::new);
		concreateTestObjectMap.put(RadioButton.class, WpfRadioButton::new);
		concreateTestObjectMap.put(ScrollBar.class, WpfScrollBar::new);
		concreateTestObjectMap.put(Slider.class, WpfSlider::new);
		concreateTestObjectMap.put(TabStrip.class, WpfTabStrip::new);
		concreateTestObjectMap.put(Table.class, WpfTable::new);

		classToType.put(WpfCalendar.CalendarTypeName, Calendar.class);
		classToType.put(WpfCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(WpfComboBox.ComboBoxTypeName, ComboBox.class);
		classToType.put(WpfList.ListTypeName, List.class);
		classToType.put(WpfMenu.MenuTypeName, Menu.class);
		classToType.put(WpfRadioButton.RadioButtonTypeName, RadioButton.class);
		classToType.put(WpfScrollBar.ScrollBarTypeName, ScrollBar.class);
		classToType.put(WpfSlider.SliderTypeName, Slider.class);
		classToType.put(WpfTabStrip.TabStripTypeName, TabStrip.class);
		classToType.put(WpfTable.TableTypeName, Table.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		// The technology name returned to the base for this factory.
		return "WPF";
	}
}
