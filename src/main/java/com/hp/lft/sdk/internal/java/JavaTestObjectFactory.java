/*
 * Registers how Java UI test objects are built from descriptions. The constructor fills two maps,
 * which the overridden getters expose to the base class. One map goes from a native type name to a
 * public test object interface. The other goes from that interface to a creator that instantiates
 * the matching Java* implementation with the given description. Chaining the two turns a type name
 * into an object, so every interface used as a value in classToType is also a key in
 * concreateTestObjectMap. A new control type needs an entry in both.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class JavaTestObjectFactory extends TestObjectFactoryBase {


	/**
	 * Keyed by the public interface class. Each value is an anonymous creator whose create call
	 * constructs one concrete implementation and lets any exception from that constructor
	 * propagate. Being a HashMap, entry order carries no meaning.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	/**
	 * Keyed by the type name the runtime reports for a control. It is built in the constructor
	 * with a case-insensitive comparator, so lookups ignore letter case.
	 */
	private Map<String, Class<? extends TestObject>> classToType;

	/**
	 * All registration happens here, so both maps are complete as soon as the object exists, and
	 * nothing here queries the runtime.
	 */
	public JavaTestObjectFactory() {
		// Each entry pairs an interface with a creator that only passes the description to the
		// implementation's constructor; putting the same interface twice would replace the earlier
		// creator.
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Window.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaWindow(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.UiObject.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaUiObject(description);
					}
				});

		concreateTestObjectMap.put(com.hp.lft.sdk.java.Applet.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaApplet(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Button.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaButton(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Calendar.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaCalendar(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.CheckBox.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaCheckBox(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Dialog.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaDialog(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Editor.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaEditor(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.ExpandBar.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaExpandBar(description);
					}
				});

		concreateTestObjectMap.put(com.hp.lft.sdk.java.InternalFrame.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaInternalFrame(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Link.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaLink(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.List.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaList(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Menu.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaMenu(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.RadioButton.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaRadioButton(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Slider.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaSlider(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.SpinBox.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaSpinBox(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Label.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaLabel(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.TabControl.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaTabControl(description);
					}
				});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.Table.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaTable(description);
					}
				});

		concreateTestObjectMap.put(com.hp.lft.sdk.java.ToolBar.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaToolBar(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.TreeView.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaTreeView(description);
					}
				});
		
		concreateTestObjectMap.put(com.hp.lft.sdk.java.TreeViewTable.class,
				new TestObjectCreator() {
					public TestObject create(Description description)
							throws GeneralLeanFtException {
						return new JavaTreeViewTable(description);
					}
				});
				
		
		
		// String.CASE_INSENSITIVE_ORDER makes the TreeMap treat keys that differ only in case as
		// equal. A lookup of "javawindow" or "JAVAWINDOW" finds the Window entry, and a second put
		// with such a key would overwrite the first.
		classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);
		classToType.put("JavaWindow", com.hp.lft.sdk.java.Window.class);
		// Several type names differ from their interface names: JavaObject maps to UiObject,
		// JavaEdit to Editor, JavaSpin to SpinBox, JavaStaticText to Label and JavaTab to
		// TabControl.
		classToType.put("JavaObject", com.hp.lft.sdk.java.UiObject.class);
		classToType.put("JavaApplet", com.hp.lft.sdk.java.Applet.class);
		classToType.put("JavaButton", com.hp.lft.sdk.java.Button.class);
		classToType.put("JavaCalendar", com.hp.lft.sdk.java.Calendar.class);
		classToType.put("JavaCheckBox", com.hp.lft.sdk.java.CheckBox.class);
		classToType.put("JavaDialog", com.hp.lft.sdk.java.Dialog.class);
		classToType.put("JavaEdit", com.hp.lft.sdk.java.Editor.class);
		classToType.put("JavaExpandBar", com.hp.lft.sdk.java.ExpandBar.class);
		classToType.put("JavaInternalFrame", com.hp.lft.sdk.java.InternalFrame.class);
		classToType.put("JavaLink", com.hp.lft.sdk.java.Link.class);
		classToType.put("JavaList", com.hp.lft.sdk.java.List.class);
		classToType.put("JavaMenu", com.hp.lft.sdk.java.Menu.class);
		classToType.put("JavaRadioButton", com.hp.lft.sdk.java.RadioButton.class);
		
		classToType.put("JavaSlider", com.hp.lft.sdk.java.Slider.class);
		classToType.put("JavaSpin", com.hp.lft.sdk.java.SpinBox.class);
		classToType.put("JavaStaticText", com.hp.lft.sdk.java.Label.class);
		classToType.put("JavaTab", com.hp.lft.sdk.java.TabControl.class);
		classToType.put("JavaTable", com.hp.lft.sdk.java.Table.class);
		// Spelled JavaToolbar with a lower-case b; because the map ignores case, a lookup of
		// JavaToolBar still resolves to ToolBar.
		classToType.put("JavaToolbar", com.hp.lft.sdk.java.ToolBar.class);
		// Matches JavaTreeView.JavaTreeType, the type name JavaTreeView passes to its superclass;
		// both are "JavaTree".
		classToType.put("JavaTree", com.hp.lft.sdk.java.TreeView.class);
		classToType.put("JavaTreeTable", com.hp.lft.sdk.java.TreeViewTable.class);
		
	}

	/**
	 * Returns the field itself rather than a copy, so changes a caller makes through it affect
	 * later creations by this factory.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	/**
	 * Likewise returns the case-insensitive map itself.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	/**
	 * Names the technology this factory handles, given to the base class through this override.
	 */
	@Override
	protected String getSupportedTechnology() {
		return "Java";
	}
}
