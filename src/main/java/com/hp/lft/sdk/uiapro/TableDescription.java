/*
 * Describes a Table to match with no properties beyond UiObjectBaseDescription; Builder.build()
 * passes the builder to the protected constructor, which forwards it to super.
 */
package com.hp.lft.sdk.uiapro;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class TableDescription extends UiObjectBaseDescription {
	
	@SuppressWarnings("unchecked")
	public TableDescription() { super();	}
	
	protected TableDescription(TableDescription.Init<?> init){ super(init); }
	
	// T is the concrete builder, bound recursively so that self() returns that type.
	protected static abstract class Init<T extends TableDescription.Init<T>> extends UiObjectBaseDescription.Init<T>{
		public TableDescription build() { return new TableDescription(this); }
	}
	
	public static class Builder extends TableDescription.Init<TableDescription.Builder>{
	 	/**
	 	 * Returns this as a Builder, which closes the recursion on T.
	 	 */
	 	protected Builder self(){  return this;	}
	}
}
