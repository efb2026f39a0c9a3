/*
 * Registers how AI test objects are built, using two maps filled once in the constructor. A
 * creator map sends the AiObject interface to a creator that constructs AiObjectImpl. A type map
 * sends the "AiObject" type string to that interface. The overridden getters return both maps, and
 * the technology name is "AI".
 */
package com.hp.lft.sdk.internal.ai;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.ai.AiObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AiTestObjectFactory extends TestObjectFactoryBase {

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	private Map<String, Class<? extends TestObject>> classToType;

	public AiTestObjectFactory() {
		concreateTestObjectMap.put(AiObject.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description description) throws GeneralLeanFtException {
				return new AiObjectImpl(description);
			}
		});

		// A TreeMap with case-insensitive ordering, so a lookup of "aiobject" or "AIOBJECT" finds
		// the same entry as "AiObject".
		classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);
		classToType.put(AiObjectImpl.AiObjectType, AiObject.class);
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
		return "AI";
	}
}
