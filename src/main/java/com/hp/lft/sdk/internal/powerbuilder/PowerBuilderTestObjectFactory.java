/*
 * Registers the only PowerBuilder test object, the list, with the shared factory base: List maps
 * to the PowerBuilderList constructor, and the native name "PowerBuilderList" maps back to List.
 * The base reads both maps through the getters and names the technology "PowerBuilder".
 */
package com.hp.lft.sdk.internal.powerbuilder;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.powerbuilder.List;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each PowerBuilder test object interface to its implementation and each native type name
 * (case-insensitive) to its interface.
 */
public class PowerBuilderTestObjectFactory extends TestObjectFactoryBase {

	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * Case-insensitive keys, so "powerbuilderlist" finds the List entry.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public PowerBuilderTestObjectFactory() {
		concreateTestObjectMap.put(List.class, PowerBuilderList::new);

		classToType.put(PowerBuilderList.ListTypeName, List.class);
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
		return "PowerBuilder";
	}
}
