package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ai.AiTestObjectFactory;
import com.hp.lft.sdk.internal.insight.InsightTestObjectFactory;
import com.hp.lft.sdk.internal.java.JavaTestObjectFactory;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.internal.mobile.MobileTestObjectFactory;
import com.hp.lft.sdk.internal.oracle.OracleTestObjectFactory;
import com.hp.lft.sdk.internal.powerbuilder.PowerBuilderTestObjectFactory;
import com.hp.lft.sdk.internal.sap.ui5.SapUi5TestObjectFactory;
import com.hp.lft.sdk.internal.stdwin.StdWinTestObjectFactory;
import com.hp.lft.sdk.internal.te.TeTestObjectFactory;
import com.hp.lft.sdk.internal.uiapro.UIAProTestObjectFactory;
import com.hp.lft.sdk.internal.winforms.WinFormsTestObjectFactory;
import com.hp.lft.sdk.internal.wpf.WpfTestObjectFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Creates test objects through the factory of their technology. A type is routed by its
 * Technology annotation to the factory of that technology; a type without one is offered to every
 * factory. Each technology registers its factory in the list below.
 */
public final class TestObjectFactoryManager {

	private static final List<TestObjectFactoryBase> factories = Arrays.<TestObjectFactoryBase>asList(
			new UIAProTestObjectFactory(),
			new WpfTestObjectFactory(),
			new WinFormsTestObjectFactory(),
			new JavaTestObjectFactory(),
			new StdWinTestObjectFactory(),
			new OracleTestObjectFactory(),
			new PowerBuilderTestObjectFactory(),
			new TeTestObjectFactory(),
			new SapUi5TestObjectFactory(),
			new AiTestObjectFactory(),
			new InsightTestObjectFactory(),
			new MobileTestObjectFactory());

	private TestObjectFactoryManager() {
	}

	/**
	 * Returns a new implementation of the type, or null when no factory has one.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends TestObject> T createTestObjectFor(Class<T> type, Description description) throws GeneralLeanFtException {
		Technology technology = type.getAnnotation(Technology.class);
		for (TestObjectFactoryBase factory : factories) {
			if (technology == null || technology.TechnologyName().equals(factory.getTechnology())) {
				TestObject testObject = factory.create(type, description);
				if (testObject != null) {
					return (T) testObject;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the interface registered for a native type name in any technology, or null.
	 */
	public static Class<? extends TestObject> getDescribableTypeByNativeTypeName(String nativeTypeName) {
		for (TestObjectFactoryBase factory : factories) {
			Class<? extends TestObject> type = factory.getDescribableType(nativeTypeName);
			if (type != null) {
				return type;
			}
		}
		return null;
	}
}
