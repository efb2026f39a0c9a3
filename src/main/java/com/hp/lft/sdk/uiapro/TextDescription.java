/*
 * Describes a Text object to match, adding nothing to UiObjectBaseDescription; Builder.build()
 * hands the builder to the protected constructor, which passes it to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TextDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TextDescription() { super();	}
	
	protected TextDescription(TextDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() return the concrete builder type.
	protected static abstract class Init<T extends TextDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TextDescription build() { return new TextDescription(this); }
	}
	
	public static class Builder extends TextDescription.Init<TextDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, fixing T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
