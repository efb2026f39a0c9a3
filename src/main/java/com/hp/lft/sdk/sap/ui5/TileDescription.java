package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter SAP UI5 Tile objects when searching for them: the
 * tile's control id.
 */
public class TileDescription extends DescriptionBase {

	public TileDescription() {
	}

	protected TileDescription(Init<?> init) {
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
		public TileDescription build() {
			return new TileDescription(this);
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
	 * Builder for {@link TileDescription}
	 */
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
