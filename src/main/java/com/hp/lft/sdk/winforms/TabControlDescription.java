/*
 * Adds no properties of its own: build() hands the inherited Init to the constructor, which passes
 * it to UiObjectBaseDescription, where "nativeclass" and "attached text" are set, then returns the
 * description.
 */
package com.hp.lft.sdk.winforms;

/**
 * Description properties of a WinForms TabControl.<br>
 * <i>Example:</i> <code>new TabControlDescription.Builder().attachedText("label").build()</code>
 */
public class TabControlDescription extends UiObjectBaseDescription {

	public TabControlDescription() {
	}

	protected TabControlDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public TabControlDescription build() {
			return new TabControlDescription(this);
		}
	}

	/**
	 * A Builder for TabControlDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
