/*
 * Registers the Oracle test objects with the shared factory base. One map gives each public
 * interface the constructor of its implementation, and the other maps each native type name back
 * to that interface. The base reads both maps through the overridden getters, and
 * getSupportedTechnology names the technology "Oracle".
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.oracle.FlexFieldWindow;
import com.hp.lft.sdk.oracle.RadioGroup;
import com.hp.lft.sdk.oracle.TreeView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each Oracle test object interface to its implementation and each native type name
 * (case-insensitive) to its interface.
 */
public class OracleTestObjectFactory extends TestObjectFactoryBase {

	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * TreeMap with CASE_INSENSITIVE_ORDER, so a lookup of "oracletreeview" finds the
	 * "OracleTreeView" entry; names differing only in case would share one key.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public OracleTestObjectFactory() {
		concreateTestObjectMap.put(FlexFieldWindow.class, OracleFlexFieldWindow::new);
		concreateTestObjectMap.put(RadioGroup.class, OracleRadioGroup::new);
		concreateTestObjectMap.put(TreeView.class, OracleTreeView::new);

		classToType.put(OracleFlexFieldWindow.FlexFieldWindowTypeName, FlexFieldWindow.class);
		classToType.put(OracleRadioGroup.RadioGroupTypeName, RadioGroup.class);
		classToType.put(OracleTreeView.TreeViewTypeName, TreeView.class);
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
		return "Oracle";
	}
}
