package com.hp.lft.sdk;

/**
 * Base of the typed descriptions of every technology and of their builders. The typed setters
 * store their values in the property map of PropertiesDescription.
 */
public class DescriptionBase extends PropertiesDescription {

	public DescriptionBase() {
	}

	protected DescriptionBase(Init<?> init) {
	}

	/**
	 * Self-typed builder: each subclass builder returns itself from self(), so chained setters
	 * keep the concrete builder type, and build() returns the concrete description.
	 */
	public static abstract class Init<T extends Init<T>> {

		protected abstract T self();

		public abstract DescriptionBase build();
	}
}
