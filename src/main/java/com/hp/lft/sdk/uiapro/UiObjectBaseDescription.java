/*
 * Holds the search properties of a UIAPro UI object as entries of DescriptionBase, each under a
 * fixed lowercase key such as "x", "absx" or "hwnd". Values arrive in one of two ways: a caller
 * can use the setters after the no-argument constructor, or a subclass builder can collect them in
 * Init fields that the protected constructor copies in through the same setters. Text properties
 * are kept as StringProperty and the pattern list as a StringArrayProperty, so the String
 * overloads only wrap their input before storing it.
 */
package com.hp.lft.sdk.uiapro;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.StringArrayProperty;

public class UiObjectBaseDescription extends DescriptionBase {
	/**
	 * Starts empty; properties are then added one at a time through the setters.
	 */
	public UiObjectBaseDescription() {
	}

	/**
	 * Copies every Init field through its setter after super(init), which Java requires to come
	 * first; a field never set on the builder is still passed, as null. Init's fields are private,
	 * yet readable here because Init is nested in this class. The StringProperty fields select the
	 * StringProperty setter overloads, so nothing is wrapped twice.
	 */
	protected UiObjectBaseDescription(Init<?> init) {
		super(init);
		setX(init.x);
		setY(init.y);
		setAbsX(init.absX);
		setAbsY(init.absY);
		setWidth(init.width);
		setHeight(init.height);
		setProcessName(init.processName);
		setProcessId(init.processId);
		setKeyboardFocus(init.hasKeyboardFocus);
		setHandle(init.hwnd);
		setEnabled(init.isEnabled);
		setKeyboardFocusable(init.isKeyboardFocusable);
		setOffScreen(init.isOffScreen);
		setPassword(init.isPassword);
		setStatus(init.status);
		setAcceleratorKey(init.acceleratorKey);
		setAccessKey(init.accessKey);
		setAutomationId(init.automationId);
		setControlType(init.controlType);
		setFrameworkId(init.frameworkId);
		// The raw String[] held by the builder is wrapped here, by setSupportedPatterns, not
		// inside Init.
		setSupportedPatterns(init.supportedPatterns);
		setPath(init.path);
		setNativeClass(init.nativeClass);
		setName(init.name);
	}

	/**
	 * Casts whatever is stored under "x" to Integer; a non-Integer value stored under that key
	 * would throw ClassCastException here. The same cast pattern holds for the other Integer and
	 * Boolean getters.
	 */
	public Integer getX() {
		return (Integer) getValueAs("x");
	}

	public void setX(Integer x) {
		insertValue("x", x);
	}

	public Integer getY() {
		return (Integer) getValueAs("y");
	}

	public void setY(Integer y) {
		insertValue("y", y);
	}

	/**
	 * Absolute coordinates use their own keys "absx" and "absy", separate from the parent-relative
	 * "x" and "y".
	 */
	public Integer getAbsX() {
		return (Integer) getValueAs("absx");
	}

	public void setAbsX(Integer absX) {
		insertValue("absx", absX);
	}

	public Integer getAbsY() {
		return (Integer) getValueAs("absy");
	}

	public void setAbsY(Integer absY) {
		insertValue("absy", absY);
	}

	public Integer getWidth() {
		return (Integer) getValueAs("width");
	}

	public void setWidth(Integer width) {
		insertValue("width", width);
	}

	public Integer getHeight() {
		return (Integer) getValueAs("height");
	}

	public void setHeight(Integer height) {
		insertValue("height", height);
	}

	/**
	 * Text properties are read back through getValueAsStringProperty rather than by a cast, unlike
	 * the Integer and Boolean getters.
	 */
	public StringProperty getProcessName() {
		return getValueAsStringProperty("processname");
	}

	public void setProcessName(StringProperty processName) {
		insertValue("processname", processName);
	}

	/**
	 * Wraps a non-null name in StringProperty and forwards to the overload above; null is
	 * forwarded unwrapped, so a StringProperty is never built from null. A literal null argument
	 * would not compile, since it matches both overloads, so a typed null variable is needed.
	 */
	public void setProcessName(String processName) {
		setProcessName(processName != null ? new StringProperty(processName) : null);
	}

	public Integer getProcessId() {
		return (Integer) getValueAs("processid");
	}

	public void setProcessId(Integer processId) {
		insertValue("processid", processId);
	}

	/**
	 * The getter and setter names differ (hasKeyboardFocus, setKeyboardFocus), but both use the
	 * key "haskeyboardfocus"; changing one key string would leave the other reading a different
	 * entry.
	 */
	public Boolean hasKeyboardFocus() {
		return (Boolean) getValueAs("haskeyboardfocus");
	}

	public void setKeyboardFocus(Boolean hasKeyboardFocus) {
		insertValue("haskeyboardfocus", hasKeyboardFocus);
	}

	/**
	 * Stored under "hwnd", not "handle"; the builder field uses the same name.
	 */
	public Integer getHandle() {
		return (Integer) getValueAs("hwnd");
	}

	public void setHandle(Integer handle) {
		insertValue("hwnd", handle);
	}

	/**
	 * Returns Boolean, not boolean; a null result unboxed into a boolean by the caller would throw
	 * NullPointerException.
	 */
	public Boolean isEnabled() {
		return (Boolean) getValueAs("isenabled");
	}

	public void setEnabled(Boolean isEnabled) {
		insertValue("isenabled", isEnabled);
	}

	public Boolean isKeyboardFocusable() {
		return (Boolean) getValueAs("iskeyboardfocusable");
	}

	public void setKeyboardFocusable(Boolean isKeyboardFocusable) {
		insertValue("iskeyboardfocusable", isKeyboardFocusable);
	}

	public Boolean isOffScreen() {
		return (Boolean) getValueAs("isoffscreen");
	}

	public void setOffScreen(Boolean isOffScreen) {
		insertValue("isoffscreen", isOffScreen);
	}

	public Boolean isPassword() {
		return (Boolean) getValueAs("ispassword");
	}

	public void setPassword(Boolean isPassword) {
		insertValue("ispassword", isPassword);
	}
	
	public StringProperty getStatus() {
		return getValueAsStringProperty("status");
	}

	public void setStatus(StringProperty status) {
		insertValue("status", status);
	}

	public void setStatus(String status) {
		setStatus(status != null ? new StringProperty(status) : null);
	}
	
	public StringProperty getAcceleratorKey() {
		return getValueAsStringProperty("acceleratorkey");
	}

	public void setAcceleratorKey(StringProperty acceleratorKey) {
		insertValue("acceleratorkey", acceleratorKey);
	}

	public void setAcceleratorKey(String acceleratorKey) {
		setAcceleratorKey(acceleratorKey != null ? new StringProperty(acceleratorKey) : null);
	}
	
	public StringProperty getAccessKey() {
		return getValueAsStringProperty("accesskey");
	}

	public void setAccessKey(StringProperty accessKey) {
		insertValue("accesskey", accessKey);
	}

	public void setAccessKey(String accessKey) {
		setAccessKey(accessKey != null ? new StringProperty(accessKey) : null);
	}
	
	public StringProperty getAutomationId() {
		return getValueAsStringProperty("automationid");
	}

	public void setAutomationId(StringProperty automationId) {
		insertValue("automationid", automationId);
	}

	public void setAutomationId(String automationId) {
		setAutomationId(automationId != null ? new StringProperty(automationId) : null);
	}
	
	public StringProperty getControlType() {
		return getValueAsStringProperty("controltype");
	}

	public void setControlType(StringProperty controlType) {
		insertValue("controltype", controlType);
	}

	public void setControlType(String controlType) {
		setControlType(controlType != null ? new StringProperty(controlType) : null);
	}
	
	public StringProperty getFrameworkId() {
		return getValueAsStringProperty("frameworkid");
	}

	public void setFrameworkId(StringProperty frameworkId) {
		insertValue("frameworkid", frameworkId);
	}

	public void setFrameworkId(String frameworkId) {
		setFrameworkId(frameworkId != null ? new StringProperty(frameworkId) : null);
	}
	
	/**
	 * Unwraps the StringArrayProperty written by setSupportedPatterns through getInnerArray and
	 * returns null when nothing is stored; the cast fails if another type sits under
	 * "supportedpatterns".
	 */
	public String[] getSupportedPatterns() {
		StringArrayProperty supportedPatterns = (StringArrayProperty) getValueAs("supportedpatterns");
		return supportedPatterns != null ? supportedPatterns.getInnerArray() : null;
	}

	/**
	 * Wraps the array with ";" as the separator argument; for {"InvokePattern", "TogglePattern"},
	 * both names go into one StringArrayProperty. Null stays null.
	 */
	public void setSupportedPatterns(String[] supportedPatterns) {
		insertValue("supportedpatterns", supportedPatterns != null ? new StringArrayProperty(supportedPatterns, ";") : null);
	}
	
	public StringProperty getPath() {
		return getValueAsStringProperty("path");
	}

	public void setPath(StringProperty path) {
		insertValue("path", path);
	}

	public void setPath(String path) {
		setPath(path != null ? new StringProperty(path) : null);
	}
	
	public StringProperty getNativeClass() {
		return getValueAsStringProperty("nativeclass");
	}

	public void setNativeClass(StringProperty nativeClass) {
		insertValue("nativeclass", nativeClass);
	}

	public void setNativeClass(String nativeClass) {
		setNativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
	}
	
	public StringProperty getName() {
		return getValueAsStringProperty("name");
	}

	public void setName(StringProperty name) {
		insertValue("name", name);
	}

	public void setName(String name) {
		setName(name != null ? new StringProperty(name) : null);
	}

	/**
	 * Self-typed builder: T is the concrete builder, so chained calls keep the subclass type.
	 * self() comes from that concrete Builder. Calling a setter
	 * twice keeps only the last value.
	 */
	protected static abstract class Init<T extends UiObjectBaseDescription.Init<T>> extends DescriptionBase.Init<T> {
		/**
		 * Builder state that the UiObjectBaseDescription constructor reads directly. Every field
		 * starts null, and a field still null at build time is passed as null to the matching
		 * setter.
		 */
		private Integer x;
		private Integer y;
		private Integer absX;
		private Integer absY;
		private Integer width;
		private Integer height;
		private StringProperty processName;
		private Integer processId;
		private Boolean hasKeyboardFocus;
		/**
		 * Set by handle(...) and later written under the "hwnd" key.
		 */
		private Integer hwnd;
		private Boolean isEnabled;
		private Boolean isKeyboardFocusable;
		private Boolean isOffScreen;
		private Boolean isPassword;
		private StringProperty status;
		private StringProperty acceleratorKey;
		private StringProperty accessKey;
		private StringProperty automationId;
		private StringProperty controlType;
		private StringProperty frameworkId;
		/**
		 * Kept as the raw array; it is wrapped into a StringArrayProperty only when the
		 * description is constructed.
		 */
		private String[] supportedPatterns;
		private StringProperty path;
		private StringProperty nativeClass;
		private StringProperty name;
		
		/**
		 * Each setter stores one value and returns self(), the concrete builder, so a chain such
		 * as x(10).y(20).name("OK") keeps the subclass type.
		 */
		public T x(Integer x) {
			this.x = x;
			return self();
		}

		public T y(Integer y) {
			this.y = y;
			return self();
		}

		public T absX(Integer absX) {
			this.absX = absX;
			return self();
		}

		public T absY(Integer absY) {
			this.absY = absY;
			return self();
		}

		public T width(Integer width) {
			this.width = width;
			return self();
		}
		
		public T height(Integer height) {
			this.height = height;
			return self();
		}
			
		public T processName(StringProperty processName) {
			this.processName = processName;
			return self();
		}
		
		/**
		 * The String form wraps non-null input in a StringProperty at once, so the constructor
		 * always receives either a StringProperty or null.
		 */
		public T processName(String processName) {
			this.processName = ((processName != null) ? new StringProperty(processName): null);
			return self();
		}
		
		public T processId(Integer processId) {
			this.processId = processId;
			return self();
		}
		
		/**
		 * The builder method is keyboardFocus and the field is hasKeyboardFocus; the constructor
		 * passes that field to setKeyboardFocus.
		 */
		public T keyboardFocus(Boolean hasKeyboardFocus) {
			this.hasKeyboardFocus = hasKeyboardFocus;
			return self();
		}
		
		public T handle(Integer hwnd) {
			this.hwnd = hwnd;
			return self();
		}
						
		public T enabled(Boolean isEnabled) {
			this.isEnabled = isEnabled;
			return self();
		}

		public T keyboardFocusable(Boolean isKeyboardFocusable) {
			this.isKeyboardFocusable = isKeyboardFocusable;
			return self();
		}

		public T offScreen(Boolean isOffScreen) {
			this.isOffScreen = isOffScreen;
			return self();
		}
		
		public T password(Boolean isPassword) {
			this.isPassword = isPassword;
			return self();
		}
		
		public T status(StringProperty status) {
			this.status = status;
			return self();
		}
		
		public T status(String status) {
			this.status = ((status != null) ? new StringProperty(status): null);
			return self();
		}
		
		public T acceleratorKey(StringProperty acceleratorKey) {
			this.acceleratorKey = acceleratorKey;
			return self();
		}
		
		public T acceleratorKey(String acceleratorKey) {
			this.acceleratorKey = ((acceleratorKey != null) ? new StringProperty(acceleratorKey): null);
			return self();
		}
		
		public T accessKey(StringProperty accessKey) {
			this.accessKey = accessKey;
			return self();
		}
		
		/**
		 * The parameter is spelled accesskey, but it writes the accessKey field, just as the
		 * overload above does.
		 */
		public T accessKey(String accesskey) {
			this.accessKey = ((accesskey != null) ? new StringProperty(accesskey): null);
			return self();
		}
		
		public T automationId(StringProperty automationId) {
			this.automationId = automationId;
			return self();
		}
		
		public T automationId(String automationId) {
			this.automationId = ((automationId != null) ? new StringProperty(automationId): null);
			return self();
		}
		
		public T controlType(StringProperty controlType) {
			this.controlType = controlType;
			return self();
		}
		
		public T controlType(String controlType) {
			this.controlType = ((controlType != null) ? new StringProperty(controlType): null);
			return self();
		}
		
		public T frameworkId(StringProperty frameworkId) {
			this.frameworkId = frameworkId;
			return self();
		}
		
		public T frameworkId(String frameworkId) {
			this.frameworkId = ((frameworkId != null) ? new StringProperty(frameworkId): null);
			return self();
		}
		
		/**
		 * Stores the caller's array reference as given; no copy is made here.
		 */
		public T supportedPatterns(String[] supportedPatterns) {
			this.supportedPatterns = supportedPatterns;
			return self();
		}
		
		public T path(StringProperty path) {
			this.path = path;
			return self();
		}

		public T path(String path) {
			this.path = ((path != null) ? new StringProperty(path): null);
			return self();
		}
		
		public T nativeClass(StringProperty nativeClass) {
			this.nativeClass = nativeClass;
			return self();
		}

		public T nativeClass(String nativeClass) {
			this.nativeClass = ((nativeClass != null) ? new StringProperty(nativeClass): null);
			return self();
		}
		
		public T name(StringProperty name) {
			this.name = name;
			return self();
		}

		public T name(String name) {
			this.name = ((name != null) ? new StringProperty(name): null);
			return self();
		}
	}
}
