/*
 * Registers four standard Windows test objects with the shared factory base: calendar, check box,
 * combo box and list. One map gives each public interface the constructor of its implementation,
 * and the other maps each native type name back to the interface. The base reads both maps through
 * the getters, and the technology is named "Standard Windows".
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.stdwin.Calendar;
import com.hp.lft.sdk.stdwin.CheckBox;
import com.hp.lft.sdk.stdwin.ComboBox;
import com.hp.lft.sdk.stdwin.List;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each standard Windows test object interface to its implementation and each native type
 * name (case-insensitive) to its interface.
 */
public class StdWinTestObjectFactory extends TestObjectFactoryBase {

	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * Case-insensitive TreeMap, so "winlist" finds the List entry registered as "WinList".
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public StdWinTestObjectFactory() {
		concreateTestObjectMap.put(Calendar.class, StdWinCalendar::new);
		concreateTestObjectMap.put(CheckBox.class, StdWinCheckBox::new);
		concreateTestObjectMap.put(ComboBox.class, StdWinComboBox::new);
		concreateTestObjectMap.put(List.class, StdWinList::new);

		classToType.put(StdWinCalendar.CalendarTypeName, Calendar.class);
		classToType.put(StdWinCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(StdWinComboBox.ComboBoxTypeName, ComboBox.class);
		// The key is StdWinList's own constant, so renaming the native type there changes lookups
		// here too.
		classToType.put(StdWinList.ListTypeName, List.class);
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
		return "Standard Windows";
	}
}
