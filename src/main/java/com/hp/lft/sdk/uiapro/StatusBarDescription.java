/*
 * Describes a StatusBar to match using only properties inherited from UiObjectBaseDescription; it
 * is built through the public constructor or through Builder, whose build() feeds the protected
 * constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class StatusBarDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public StatusBarDescription() { super();	}
	
	protected StatusBarDescription(StatusBarDescription.Init<?> init){ super(init); }
	
	// T is the concrete builder, bound recursively so that self() can return that exact type.
	protected static abstract class Init<T extends StatusBarDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public StatusBarDescription build() { return new StatusBarDescription(this); }
	}
	
	public static class Builder extends StatusBarDescription.Init<StatusBarDescription.Builder>{
	 	/**
	 	 * Fixes T by returning this as a Builder.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
