package com.hp.lft.sdk.java;

/**
 * Description of a Java TreeView, with the properties every Java object has.
 */
public class TreeViewDescription extends UiObjectBaseDescription {

	public TreeViewDescription() {
	}

	protected TreeViewDescription(Init<?> init) {
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		@Override
		public TreeViewDescription build() {
			return new TreeViewDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {

		@Override
		protected Builder self() {
			return this;
		}
	}
}
