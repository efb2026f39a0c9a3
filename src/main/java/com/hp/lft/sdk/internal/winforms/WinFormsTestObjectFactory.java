/*
 * Registers four WinForms controls with the shared factory base in two ways: one map goes from
 * each public interface to a constructor reference of its implementing class, the other from each
 * native type name to that interface. Both maps are filled once in the constructor, and the
 * overriding getters hand the same instances to TestObjectFactoryBase along with the technology
 * name.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.winforms.ScrollBar;
import com.hp.lft.sdk.winforms.SpinBox;
import com.hp.lft.sdk.winforms.TabControl;
import com.hp.lft.sdk.winforms.Table;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each public WinForms test object interface to the class that implements it, and each
 * native type name ("Swf...") to its interface.
 */
public class WinFormsTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by interface class; each value is a constructor reference, so a new test object is
	 * only built when the base calls the creator.
	 */
	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * Sorted with CASE_INSENSITIVE_ORDER, so a type name that differs only in letter case finds
	 * the same interface, and two names differing only in case would overwrite each other.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);

	/**
	 * Adding a control needs an entry in both maps: its interface and creator here, and its
	 * type-name constant below.
	 */
	public WinFormsTestObjectFactory() {
		concreateTestObjectMap.put(ScrollBar.class, WinFormsScrollBar::new);
		concreateTestObjectMap.put(SpinBox.class, WinFormsSpinBox::new);
		concreateTestObjectMap.put(TabControl.class, WinFormsTabControl::new);
		concreateTestObjectMap.put(Table.class, WinFormsTable::new);

		classToType.put(WinFormsScrollBar.ScrollBarTypeName, ScrollBar.class);
		classToType.put(WinFormsSpinBox.SpinBoxTypeName, SpinBox.class);
		classToType.put(WinFormsTabControl.TabControlTypeName, TabControl.class);
		classToType.put(WinFormsTable.TableTypeName, Table.class);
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
		return "WinForms";
	}
}
