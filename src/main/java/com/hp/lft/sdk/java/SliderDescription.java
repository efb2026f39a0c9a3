/*
 * Holds the identification properties of a Java slider as keyed entries of
 * UiObjectBaseDescription, with each setter storing under a fixed key and each getter reading that
 * key back and converting it. Orientation is kept as a string through SliderOrientationConverter,
 * and the scroll-bar flag is kept through the base class's numeric-string helpers. The nested Init
 * builder collects the values, and build() hands them to the protected constructor, which writes
 * them through the same setters.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.java.SliderOrientationConverter;

public class SliderDescription extends UiObjectBaseDescription {


    /**
     * Creates an empty description; properties are added afterwards through the setters.
     */
    public SliderDescription(){}

    /**
     * Copies every Init field through its setter, including fields never set on the builder, which
     * are still null here.
     */
    protected SliderDescription(SliderDescription.Init<?> init) {
        super(init);
        setContainerAttachedText(init.containerAttachedText);
        setOrientation(init.orientation);
        setPosition(init.position);
        setMaxPosition(init.maxPosition);
        setMinPosition(init.minPosition);
        setScrollBar(init.isScrollBar);
	}

    public void setContainerAttachedText(StringProperty containerAttachedText) {
	    insertValue("container attached text",containerAttachedText);
	}

	public void setContainerAttachedText(String containerAttachedText) {
	    // A null argument stays null and is not wrapped, so both overloads store the same value
	    // for null.
	    setContainerAttachedText(containerAttachedText != null ? new StringProperty(containerAttachedText) : null);
	}
	
    public StringProperty getContainerAttachedText() {
	    return getValueAsStringProperty("container attached text");
	}

	public SliderOrientation getOrientation() {
		// The cast expects the String that setOrientation stores; a null entry skips the converter
		// and returns null.
		String orientationString = (String)(getValueAs("orientation"));
		return orientationString != null ? SliderOrientationConverter.StringToOrientation(orientationString) : null;
	}

	public void setOrientation(SliderOrientation orientation) {
		insertValue("orientation", orientation != null ? SliderOrientationConverter.OrientationToString(orientation) : null);
	}
	
	public Integer getPosition() {
	    // Position is kept under the key "value", not "position"; the cast matches the Integer
	    // that setPosition stores.
	    return (Integer) getValueAs("value");
	}

	public void setPosition(Integer position) {
	    insertValue("value",position);
	}

    public Integer getMaxPosition() {
	    return (Integer)getValueAs("max");
	}

	public void setMaxPosition(Integer maxPosition) {
	    insertValue("max", maxPosition);
	}

    public Integer getMinPosition() {
	    return (Integer) getValueAs("min");
	}

	public void setMinPosition(Integer minPosition) {
	    insertValue("min",minPosition);
	}

	public void setScrollBar(Boolean isScrollBar) {
	    // Stored through the base helper as a numeric string rather than a Boolean; isScrollBar
	    // reads it back with the matching helper.
	    setBoolAsNumericString("is_scrollbar", isScrollBar);
	}

	public Boolean isScrollBar() {
	    return getBoolFromNumericString("is_scrollbar");
	}

	/**
	 * Self-typed builder: T is the concrete builder, so each setter returns self() and chained
	 * calls keep the subclass type.
	 */
	protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

		private StringProperty containerAttachedText;

        private SliderOrientation orientation;

	    private Integer position;

	    private Integer maxPosition;

	    private Integer minPosition;

	    private Boolean isScrollBar;

		@Override
		public SliderDescription build() {
			// The protected constructor reads this builder's private fields directly, which works
			// because Init is nested in SliderDescription.
			return new SliderDescription(this);
		}

		public T containerAttachedText(String containerAttachedText) {
			// Wrapped here the same way as in setContainerAttachedText(String), with null kept as
			// null.
			this.containerAttachedText = containerAttachedText != null ? new StringProperty(containerAttachedText): null;
			return self();
		}

		public T containerAttachedText(StringProperty containerAttachedText) {
			this.containerAttachedText = containerAttachedText;
			return self();
		}

		public T orientation(SliderOrientation orientation) {
			this.orientation = orientation;
			return self();
		}

		public T position(Integer position) {
			this.position = position;
			return self();
		}

		public T maxPosition(Integer maxPosition) {
			this.maxPosition = maxPosition;
			return self();
		}

		public T minPosition(Integer minPosition) {
			this.minPosition = minPosition;
			return self();
		}

		public T isScrollBar(Boolean isScrollBar) {
			this.isScrollBar = isScrollBar;
			return self();
		}
    }

	/**
	 * Concrete builder that closes the self type by returning this from self().
	 */
	public static class Builder extends Init<Builder>
	{
		@Override
		protected Builder self()
		{
			return this;
		}
	}
}
