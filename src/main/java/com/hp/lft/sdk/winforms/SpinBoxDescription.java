/*
 * Adds no properties of its own: build() hands the inherited Init to the constructor, which passes
 * it to UiObjectBaseDescription, where "nativeclass" and "attached text" are set.
 */
package com.hp.lft.sdk.winforms;

/**
 * Description properties of a WinForms SpinBox.<br>
 * <i>Example:</i> <code>new SpinBoxDescription.Builder().attachedText("label").build()</code>
 */
public class SpinBoxDescription extends UiObjectBaseDescription {

	public SpinBoxDescription() {
	}

	protected SpinBoxDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public SpinBoxDescription build() {
			return new SpinBoxDescription(this);
		}
	}

	/**
	 * A Builder for SpinBoxDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
