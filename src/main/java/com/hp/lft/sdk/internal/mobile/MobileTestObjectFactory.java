/*
 * Registers the six mobile test objects for TestObjectFactoryBase through two maps: one from
 * interface to creator, one from native type name to interface. Both maps are filled once in the
 * constructor and handed to the base class through the protected overrides, together with the
 * technology name.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.mobile.Application;
import com.hp.lft.sdk.mobile.Button;
import com.hp.lft.sdk.mobile.CheckBox;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.EditField;
import com.hp.lft.sdk.mobile.Label;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each mobile test-object interface to its implementation and each native type name to its
 * interface.
 */
public class MobileTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keys are public interfaces; each value is a constructor reference that builds the matching
	 * implementation.
	 */
	private final Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<>();
	/**
	 * CASE_INSENSITIVE_ORDER makes "button" and "BUTTON" both find Button.class. A later put whose
	 * name differs only in case would replace the earlier entry.
	 */
	private final Map<String, Class<? extends TestObject>> classToType = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public MobileTestObjectFactory() {
		concreateTestObjectMap.put(Device.class, MobileDevice::new);
		concreateTestObjectMap.put(Application.class, MobileApplication::new);
		concreateTestObjectMap.put(Button.class, MobileButton::new);
		concreateTestObjectMap.put(CheckBox.class, MobileCheckBox::new);
		concreateTestObjectMap.put(EditField.class, MobileEditField::new);
		concreateTestObjectMap.put(Label.class, MobileLabel::new);

		classToType.put(MobileDevice.MobileDeviceType, Device.class);
		classToType.put(MobileApplication.ApplicationTypeName, Application.class);
		classToType.put(MobileButton.ButtonTypeName, Button.class);
		classToType.put(MobileCheckBox.CheckBoxTypeName, CheckBox.class);
		classToType.put(MobileEditField.EditFieldTypeName, EditField.class);
		classToType.put(MobileLabel.LabelTypeName, Label.class);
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
		// Interfaces whose Technology annotation names "Mobile" are routed to this factory.
		return "Mobile";
	}
}
