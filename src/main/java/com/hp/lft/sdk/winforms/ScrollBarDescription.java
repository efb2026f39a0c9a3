/*
 * Adds no properties of its own: build() hands the inherited Init to the constructor, which passes
 * it to UiObjectBaseDescription, where "nativeclass" and "attached text" are set.
 */
package com.hp.lft.sdk.winforms;

/**
 * Description properties of a WinForms ScrollBar.<br>
 * <i>Example:</i> <code>new ScrollBarDescription.Builder().attachedText("label").build()</code>
 */
public class ScrollBarDescription extends UiObjectBaseDescription {

	public ScrollBarDescription() {
	}

	protected ScrollBarDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public ScrollBarDescription build() {
			return new ScrollBarDescription(this);
		}
	}

	/**
	 * A Builder for ScrollBarDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
