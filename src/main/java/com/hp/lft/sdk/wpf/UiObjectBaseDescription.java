/*
 * Holds four WPF identification properties as StringProperty values in the description's key-value
 * store, each key read by its getter and written by its setter. Values come either from direct
 * setter calls or from a self-typed Init builder that collects them and hands them to the
 * protected constructor, which copies them in after the base description has taken its own builder
 * fields.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Description properties shared by the WPF test objects, stored under the keys the engine matches
 * and the WPF test objects read: "classname", "devname", "wpftypename" and "text".
 */
public class UiObjectBaseDescription extends DescriptionBase {
	public UiObjectBaseDescription() {
	}

	/**
	 * The base constructor applies the inherited builder fields before the four WPF keys from this
	 * builder are inserted.
	 */
	protected UiObjectBaseDescription(Init<?> init) {
		super(init);
		setNativeClass(init.nativeClass);
		setObjectName(init.objectName);
		setFullType(init.fullType);
		setText(init.text);
	}

	public StringProperty getNativeClass() {
		return getValueAsStringProperty("classname");
	}

	public void setNativeClass(StringProperty nativeClass) {
		insertValue("classname", nativeClass);
	}

	/**
	 * A null string stays null rather than being wrapped, so setNativeClass(null) inserts the same
	 * value as setNativeClass((StringProperty) null); the other String overloads do likewise.
	 */
	public void setNativeClass(String nativeClass) {
		setNativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
	}

	public StringProperty getObjectName() {
		return getValueAsStringProperty("devname");
	}

	public void setObjectName(StringProperty objectName) {
		insertValue("devname", objectName);
	}

	public void setObjectName(String objectName) {
		setObjectName(objectName != null ? new StringProperty(objectName) : null);
	}

	public StringProperty getFullType() {
		return getValueAsStringProperty("wpftypename");
	}

	public void setFullType(StringProperty fullType) {
		insertValue("wpftypename", fullType);
	}

	public void setFullType(String fullType) {
		setFullType(fullType != null ? new StringProperty(fullType) : null);
	}

	public StringProperty getText() {
		return getValueAsStringProperty("text");
	}

	public void setText(StringProperty text) {
		insertValue("text", text);
	}

	public void setText(String text) {
		setText(text != null ? new StringProperty(text) : null);
	}

	/**
	 * Builder fields; unset fields stay null and set nothing.
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		private StringProperty nativeClass;
		private StringProperty objectName;
		private StringProperty fullType;
		private StringProperty text;

		/**
		 * Each setter stores its value and returns self(), so a chain such as
		 * objectName("name").text("OK") keeps the concrete builder type down to build().
		 */
		public T nativeClass(StringProperty nativeClass) {
			this.nativeClass = nativeClass;
			return self();
		}

		public T nativeClass(String nativeClass) {
			return nativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
		}

		public T objectName(StringProperty objectName) {
			this.objectName = objectName;
			return self();
		}

		public T objectName(String objectName) {
			return objectName(objectName != null ? new StringProperty(objectName) : null);
		}

		public T fullType(StringProperty fullType) {
			this.fullType = fullType;
			return self();
		}

		public T fullType(String fullType) {
			return fullType(fullType != null ? new StringProperty(fullType) : null);
		}

		public T text(StringProperty text) {
			this.text = text;
			return self();
		}

		public T text(String text) {
			return text(text != null ? new StringProperty(text) : null);
		}
	}
}
