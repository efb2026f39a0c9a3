/*
 * Supplies TestObjectFactoryBase with the two lookups it needs for the "Insight" technology. One
 * maps the public interface to a creator of the implementation; the other maps the native type
 * name to the public interface. Both maps are filled once in the constructor and returned by the
 * overridden getters.
 */
package com.hp.lft.sdk.internal.insight;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registers the Insight image object as the only test object type of the "Insight" technology.
 * It sits beside the package-private implementation, whose simple name equals the interface's.
 */
public class InsightTestObjectFactory extends TestObjectFactoryBase {

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	private Map<String, Class<? extends TestObject>> classToType;

	public InsightTestObjectFactory() {
		// The key is the fully qualified public interface, while the unqualified InsightObject
		// created below is this package's implementation class.
		concreateTestObjectMap.put(com.hp.lft.sdk.insight.InsightObject.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new InsightObject(description);
			}
		});

		// CASE_INSENSITIVE_ORDER makes the native type name lookup ignore letter case.
		classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);
		classToType.put(InsightObject.InsightObjectType, com.hp.lft.sdk.insight.InsightObject.class);
	}

	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return this.concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return this.classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		return "Insight";
	}
}
