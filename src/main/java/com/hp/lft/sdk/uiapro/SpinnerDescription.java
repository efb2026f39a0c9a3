/*
 * Describes a Spinner to match with the inherited UiObjectBaseDescription properties only;
 * instances come from the public constructor or from Builder.build(), which passes the builder to
 * the protected constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class SpinnerDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public SpinnerDescription() { super();	}
	
	protected SpinnerDescription(SpinnerDescription.Init<?> init){ super(init); }
	
	// T names the concrete builder so that self() can be typed as that builder.
	protected static abstract class Init<T extends SpinnerDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public SpinnerDescription build() { return new SpinnerDescription(this); }
	}
	
	public static class Builder extends SpinnerDescription.Init<SpinnerDescription.Builder>{
	 	/**
	 	 * Supplies self() by returning this as a Builder, which fixes T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
