/*
 * Keeps the search filters for Field objects in the keyed store that DescriptionBase provides,
 * each under a fixed key such as "id" or "attached text". A description is made either by calling
 * setters on an empty instance or through Builder, whose chained Init methods hold values until
 * build() passes the Init to the protected constructor, which copies them through the same
 * setters. Getters read back by those keys, casting numbers and flags to Integer and Boolean.
 */
package com.hp.lft.sdk.te;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter Field objects when searching for them. Each property is
 * stored under the key that the matching Field getter reads.
 */
public class FieldDescription extends DescriptionBase {

	public FieldDescription() {
	}

	/**
	 * super(init) runs first, then each builder field goes through its setter, so builder and
	 * setters write the same keys; a field never set on the builder is passed on as null.
	 */
	protected FieldDescription(Init<?> init) {
		super(init);
		setId(init.id);
		setAttachedText(init.attachedText);
		setText(init.text);
		setLength(init.length);
		setProtected(init.isProtected);
	}

	public Integer getId() {
		// The cast expects an Integer or null under "id", which is what setId stores; any other
		// type under this key throws ClassCastException.
		return (Integer) getValueAs("id");
	}

	public void setId(Integer id) {
		insertValue("id", id);
	}

	public StringProperty getAttachedText() {
		return getValueAsStringProperty("attached text");
	}

	public void setAttachedText(StringProperty attachedText) {
		insertValue("attached text", attachedText);
	}

	public void setAttachedText(String attachedText) {
		setAttachedText(attachedText != null ? new StringProperty(attachedText) : null);
	}

	public StringProperty getText() {
		return getValueAsStringProperty("text");
	}

	public void setText(StringProperty text) {
		insertValue("text", text);
	}

	public void setText(String text) {
		setText(text != null ? new StringProperty(text) : null);
	}

	public Integer getLength() {
		return (Integer) getValueAs("length");
	}

	public void setLength(Integer length) {
		insertValue("length", length);
	}

	public Boolean isProtected() {
		return (Boolean) getValueAs("protected");
	}

	public void setProtected(Boolean isProtected) {
		insertValue("protected", isProtected);
	}

	/**
	 * Fields start as null; the self-typed T lets each chained call return the concrete builder,
	 * for example Builder, via self().
	 */
	protected abstract static class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		private Integer id;
		private StringProperty attachedText;
		private StringProperty text;
		private Integer length;
		private Boolean isProtected;

		@Override
		public FieldDescription build() {
			return new FieldDescription(this);
		}

		public T id(Integer id) {
			this.id = id;
			return self();
		}

		public T attachedText(StringProperty attachedText) {
			this.attachedText = attachedText;
			return self();
		}

		public T attachedText(String attachedText) {
			this.attachedText = attachedText != null ? new StringProperty(attachedText) : null;
			return self();
		}

		public T text(StringProperty text) {
			this.text = text;
			return self();
		}

		public T text(String text) {
			this.text = text != null ? new StringProperty(text) : null;
			return self();
		}

		public T length(Integer length) {
			this.length = length;
			return self();
		}

		public T isProtected(Boolean isProtected) {
			this.isProtected = isProtected;
			return self();
		}
	}

	/**
	 * Builder for {@link FieldDescription}
	 */
	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}
