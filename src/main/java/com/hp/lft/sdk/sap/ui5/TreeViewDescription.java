package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter SAP UI5 TreeView objects when searching for them: the
 * tree view's control id.
 */
public class TreeViewDescription extends DescriptionBase {

	public TreeViewDescription() {
	}

	protected TreeViewDescription(Init<?> init) {
		super(init);
		setId(init.id);
	}

	public StringProperty getId() {
		return getValueAsStringProperty("id");
	}

	public void setId(StringProperty id) {
		insertValue("id", id);
	}

	public void setId(String id) {
		setId(id != null ? new StringProperty(id) : null);
	}

	protected abstract static class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		private StringProperty id;

		@Override
		public TreeViewDescription build() {
			return new TreeViewDescription(this);
		}

		public T id(StringProperty id) {
			this.id = id;
			return self();
		}

		public T id(String id) {
			this.id = id != null ? new StringProperty(id) : null;
			return self();
		}
	}

	/**
	 * Builder for {@link TreeViewDescription}
	 */
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
