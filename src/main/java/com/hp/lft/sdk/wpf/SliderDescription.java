package com.hp.lft.sdk.wpf;

/**
 * Description properties of a WPF Slider.<br>
 * <i>Example:</i> <code>new SliderDescription.Builder().objectName("name").build()</code>
 */
public class SliderDescription extends UiObjectBaseDescription {

	public SliderDescription() {
	}

	protected SliderDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public SliderDescription build() {
			return new SliderDescription(this);
		}
	}

	/**
	 * A Builder for SliderDescription.
	 */
	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
