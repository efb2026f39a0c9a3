/*
 * Describes a TitleBar to match, adding no properties of its own; instances come from the public
 * constructor or from Builder.build(), which feeds the protected constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TitleBarDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TitleBarDescription() { super();	}
	
	protected TitleBarDescription(TitleBarDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() be typed as the concrete builder.
	protected static abstract class Init<T extends TitleBarDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TitleBarDescription build() { return new TitleBarDescription(this); }
	}
	
	public static class Builder extends TitleBarDescription.Init<TitleBarDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, fixing T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
