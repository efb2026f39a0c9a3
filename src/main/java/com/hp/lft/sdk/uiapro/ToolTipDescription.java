/*
 * Describes a ToolTip to match, adding nothing to UiObjectBaseDescription; a Builder gathers the
 * settings and build() hands it to the protected constructor.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class ToolTipDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public ToolTipDescription() { super();	}
	
	protected ToolTipDescription(ToolTipDescription.Init<?> init){ super(init); }
	
	// The recursive bound on T lets self() return the concrete builder type.
	protected static abstract class Init<T extends ToolTipDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public ToolTipDescription build() { return new ToolTipDescription(this); }
	}
	
	public static class Builder extends ToolTipDescription.Init<ToolTipDescription.Builder>{
	 	/**
	 	 * Returns this typed as Builder, fixing T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
