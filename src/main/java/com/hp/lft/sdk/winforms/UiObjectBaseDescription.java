/*
 * Holds the two description properties shared by WinForms test objects in DescriptionBase's keyed
 * store. Subclass builders extend Init, whose chained methods collect values; each subclass's Init
 * supplies build(), which calls the subclass constructor and so this one, copying the collected
 * values through the matching setters. String overloads wrap non-null text in a StringProperty and
 * keep null as null.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Description properties shared by the WinForms test objects, stored under the keys the engine
 * matches and the test objects read: "nativeclass" and "attached text".
 */
public class UiObjectBaseDescription extends DescriptionBase {
	public UiObjectBaseDescription() {
	}

	/**
	 * Both fields are written even when the builder never set them, so insertValue can receive
	 * null here.
	 */
	protected UiObjectBaseDescription(Init<?> init) {
		super(init);
		setNativeClass(init.nativeClass);
		setAttachedText(init.attachedText);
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

	public StringProperty getAttachedText() {
		return getValueAsStringProperty("attached text");
	}

	public void setAttachedText(StringProperty attachedText) {
		insertValue("attached text", attachedText);
	}

	public void setAttachedText(String attachedText) {
		setAttachedText(attachedText != null ? new StringProperty(attachedText) : null);
	}

	/**
	 * Builder fields; unset fields stay null and set nothing.
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		private StringProperty nativeClass;
		private StringProperty attachedText;

		public T nativeClass(StringProperty nativeClass) {
			this.nativeClass = nativeClass;
			return self();
		}

		public T nativeClass(String nativeClass) {
			// Delegates to the StringProperty overload, so the field assignment and self() stay in
			// one place.
			return nativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
		}

		public T attachedText(StringProperty attachedText) {
			this.attachedText = attachedText;
			return self();
		}

		public T attachedText(String attachedText) {
			return attachedText(attachedText != null ? new StringProperty(attachedText) : null);
		}
	}
}
