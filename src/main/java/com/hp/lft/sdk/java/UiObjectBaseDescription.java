/*
 * Describes a UI object as a set of named properties kept in the inherited DescriptionBase store:
 * setters write through insertValue, and getters read back through getValueAs or
 * getValueAsStringProperty under the same key. Typed overloads first convert plain Java values
 * into the stored form. Strings become StringProperty, booleans become "1"/"0" strings, and
 * locations, sizes and maps are wrapped in flatter objects. A self-typed Init builder collects
 * values in private fields, and the protected constructor copies each one through the matching
 * setter after the base constructor has run, so both routes store identical keys and forms.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.LocationProperty;
import com.hp.lft.sdk.SizeProperty;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.LocationPropertyFlatter;
import com.hp.lft.sdk.internal.MapFlatter;
import com.hp.lft.sdk.internal.SizePropertyFlatter;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Map;

public class UiObjectBaseDescription extends DescriptionBase {

    public UiObjectBaseDescription() {
    }

    /**
     * Every builder field is passed to its setter, including ones never set on the builder. Those
     * arrive as null, so each setter still runs and hands null to insertValue for its key. The
     * call to super(builder) must come first, so base properties are applied before these.
     */
    protected UiObjectBaseDescription(Init<?> builder) {
        super(builder);

        this.setAttachedText(builder.attachedText);
        this.setBackgroundColor(builder.backgroundColor);
        this.setForegroundColor(builder.foregroundColor);
        this.setObjectName(builder.objectName);

        this.setEnabled(builder.isEnabled);
        this.setFocused(builder.isFocused);
        this.setVisible(builder.isVisible);
        this.setWrapped(builder.isWrapped);

        this.setSize(builder.size);
        this.setLocation(builder.location);
        this.setAbsoluteLocation(builder.absoluteLocation);
        this.setLabel(builder.label);
        this.setPath(builder.path);
        this.setTagName(builder.tagName);
        this.setNativeClass(builder.nativeClass);
        this.setObjectProperties(builder.objectProperties);
    }

    /**
     * The String overload wraps a non-null value in a StringProperty and delegates to the
     * StringProperty overload. Null is forwarded unwrapped. The same pattern is used for colors,
     * object name, label, path, tag name and native class.
     */
    public void setAttachedText(String attachedText) {
        this.setAttachedText(attachedText != null ? new StringProperty(attachedText) : null);
    }

    public void setAttachedText(StringProperty attachedText) {
        this.insertValue("attached text", attachedText);
    }

    public StringProperty getAttachedText() {
        return this.getValueAsStringProperty("attached text");
    }

    public void setForegroundColor(String color) {
        this.setForegroundColor(color != null ? new StringProperty(color) : null);
    }

    public void setForegroundColor(StringProperty color) {
        this.insertValue("foreground", color);
    }

    public StringProperty getForegroundColor() {
        return this.getValueAsStringProperty("foreground");
    }

    public void setBackgroundColor(String color) {
        this.setBackgroundColor(color != null ? new StringProperty(color) : null);
    }

    public void setBackgroundColor(StringProperty color) {
        this.insertValue("background", color);
    }

    public StringProperty getBackgroundColor() {
        return this.getValueAsStringProperty("background");
    }

    public void setObjectName(String name) {
        this.setObjectName(name != null ? new StringProperty(name) : null);
    }

    /**
     * The object name is stored under the key "developer name". The getter below must use the same
     * key, or reads would return nothing.
     */
    public void setObjectName(StringProperty name) {
        this.insertValue("developer name", name);
    }

    public StringProperty getObjectName() {
        return this.getValueAsStringProperty("developer name");
    }

    /**
     * Stored as a numeric string through setBoolAsNumericString, so true is kept as "1" and false
     * as "0".
     */
    public void setEnabled(Boolean isEnabled) {
        this.setBoolAsNumericString("enabled", isEnabled);
    }

    public Boolean isEnabled() {
        return this.getBoolFromNumericString("enabled");
    }

    /**
     * The wrapped flag is kept under the key "description_flags", not under a key named after the
     * property.
     */
    public void setWrapped(Boolean isWrapped) {
        this.setBoolAsNumericString("description_flags", isWrapped);
    }

    public Boolean isWrapped() {
        return this.getBoolFromNumericString("description_flags");
    }

    public void setFocused(Boolean isFocused) {
        this.setBoolAsNumericString("focused", isFocused);
    }

    public Boolean isFocused() {
        return this.getBoolFromNumericString("focused");
    }

    /**
     * Visibility is kept under the key "displayed".
     */
    public void setVisible(Boolean isVisible) {
        this.setBoolAsNumericString("displayed", isVisible);
    }

    public Boolean isVisible() {
        return this.getBoolFromNumericString("displayed");
    }

    public void setLabel(String label) {
        this.setLabel(label != null ? new StringProperty(label) : null);
    }

    public void setLabel(StringProperty label) {
        this.insertValue("label", label);
    }

    public StringProperty getLabel() {
        return this.getValueAsStringProperty("label");
    }

    public void setPath(String path) {
        this.setPath(path != null ? new StringProperty(path) : null);
    }

    public void setPath(StringProperty path) {
        this.insertValue("path", path);
    }

    public StringProperty getPath() {
        return this.getValueAsStringProperty("path");
    }

    public void setTagName(String tagName) {
        this.setTagName(tagName != null ? new StringProperty(tagName) : null);
    }

    public void setTagName(StringProperty tagName) {
        this.insertValue("tagname", tagName);
    }

    public StringProperty getTagName() {
        return this.getValueAsStringProperty("tagname");
    }

    public void setNativeClass(String nativeClass) {
        this.setNativeClass(nativeClass != null ? new StringProperty(nativeClass) : null);
    }

    /**
     * The native class is kept under the key "toolkit class".
     */
    public void setNativeClass(StringProperty nativeClass) {
        this.insertValue("toolkit class", nativeClass);
    }

    public StringProperty getNativeClass() {
        return this.getValueAsStringProperty("toolkit class");
    }

    /**
     * The location is wrapped in a LocationPropertyFlatter whose sub-names are "x" and "y".
     * getLocation casts the stored value back to that type. Any other type stored under "Location"
     * would make that cast throw ClassCastException.
     */
    public void setLocation(LocationProperty location) {
        this.insertValue("Location",
                location != null ? new LocationPropertyFlatter(location, "x", "y") : null);
    }

    /**
     * A null location is stored only when both coordinates are null. A single missing coordinate,
     * as in (5, null), still builds a LocationProperty with a null y.
     */
    public void setLocation(Integer x, Integer y) {
        this.setLocation(x == null && y == null ? null : new LocationProperty(x, y));
    }

    public void setLocation(Point location) {
        this.setLocation(location != null ? new LocationProperty(location) : null);
    }

    /**
     * Unwraps the flatter stored by setLocation, and returns null when nothing was stored under
     * "Location".
     */
    public LocationProperty getLocation() {
        LocationPropertyFlatter flatter = (LocationPropertyFlatter) this.getValueAs("Location");
        return flatter != null ? flatter.getLocation() : null;
    }

    /**
     * This uses the same flatter type, but with sub-names "abs_x" and "abs_y" under its own key
     * "AbsoluteLocation". It is therefore independent of the relative location.
     */
    public void setAbsoluteLocation(LocationProperty absLocation) {
        this.insertValue("AbsoluteLocation",
                absLocation != null ? new LocationPropertyFlatter(absLocation, "abs_x", "abs_y") : null);
    }

    /**
     * The both-null rule matches setLocation(Integer, Integer): (null, null) stores null, while
     * (0, null) builds a LocationProperty.
     */
    public void setAbsoluteLocation(Integer absX, Integer absY) {
        this.setAbsoluteLocation(absX == null && absY == null ? null : new LocationProperty(absX, absY));
    }

    public void setAbsoluteLocation(Point absLocation) {
        this.setAbsoluteLocation(absLocation != null ? new LocationProperty(absLocation) : null);
    }

    public LocationProperty getAbsoluteLocation() {
        LocationPropertyFlatter flatter = (LocationPropertyFlatter) this.getValueAs("AbsoluteLocation");
        return flatter != null ? flatter.getLocation() : null;
    }

    /**
     * The size is wrapped in a SizePropertyFlatter with sub-names "width" and "height", and
     * getSize casts it back from the "Size" key.
     */
    public void setSize(SizeProperty size) {
        this.insertValue("Size",
                size != null ? new SizePropertyFlatter(size, "width", "height") : null);
    }

    public void setSize(Dimension size) {
        this.setSize(size != null ? new SizeProperty(size) : null);
    }

    /**
     * Only (null, null) stores null. A pair such as (100, null) still builds a SizeProperty with a
     * null height.
     */
    public void setSize(Integer width, Integer height) {
        this.setSize(width == null && height == null ? null : new SizeProperty(width, height));
    }

    public SizeProperty getSize() {
        SizePropertyFlatter flatter = (SizePropertyFlatter) this.getValueAs("Size");
        return flatter != null ? flatter.getSize() : null;
    }

    /**
     * A non-null Boolean is encoded as "1" for true and "0" for false. A null value is handed to
     * insertValue as null instead of being encoded.
     */
    void setBoolAsNumericString(String propertyName, Boolean val) {
        if (val != null)
            this.insertValue(propertyName, val ? "1" : "0");
        else
            this.insertValue(propertyName, null);
    }

    /**
     * Only the exact string "1" gives true. Any other stored string, such as "0" or "true", gives
     * false, and an absent value gives null. The cast requires a String under this name.
     */
    Boolean getBoolFromNumericString(String propertyName) {
        String val = (String) this.getValueAs(propertyName);
        return val != null ? Boolean.valueOf(val.equals("1")) : null;
    }

    /**
     * A non-null map is wrapped in a MapFlatter before storage. getObjectProperties returns the
     * flatter's inner map.
     */
    public void setObjectProperties(Map<String, Object> objectProperties) {
        this.insertValue("ObjectProperties", (objectProperties != null ? new MapFlatter<Object>(objectProperties) : null));
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getObjectProperties() {
        // The cast is unchecked because generic types are erased, so a MapFlatter of another
        // element type would not be caught here.
        MapFlatter<Object> flatter = (MapFlatter<Object>) this.getValueAs("ObjectProperties");
        return flatter != null ? flatter.getInnerMap() : null;
    }

    /**
     * Builder base whose recursive type parameter T lets every setter return the concrete subclass
     * builder, so chained calls keep subclass methods. Its private fields stay readable from the
     * enclosing constructor because the class is nested. The String, Point and Integer-pair
     * overloads convert values eagerly, using the same null rules as the matching setters.
     */
    public static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {

        /**
         * Each field starts as null, and a null field reaches the constructor as null, which
         * passes null to insertValue for that key.
         */
        private StringProperty attachedText;
        private StringProperty backgroundColor;
        private StringProperty foregroundColor;
        private StringProperty objectName;

        private Boolean isEnabled;
        private Boolean isFocused;
        private Boolean isVisible;
        private LocationProperty location;
        private LocationProperty absoluteLocation;
        private SizeProperty size;

        private StringProperty label;
        private StringProperty path;
        private StringProperty tagName;
        private StringProperty nativeClass;
        private Map<String, Object> objectProperties;

        private Boolean isWrapped;


        protected Init() {
        }

        public T nativeClass(StringProperty nativeClass) {
            this.nativeClass = nativeClass;
            return this.self();
        }

        public T nativeClass(String nativeClass) {
            this.nativeClass = nativeClass != null ? new StringProperty(nativeClass) : null;
            return this.self();
        }

        public T tagName(StringProperty tagName) {
            this.tagName = tagName;
            return this.self();
        }

        public T tagName(String tagName) {
            this.tagName = tagName != null ? new StringProperty(tagName) : null;
            return this.self();
        }

        public T label(StringProperty label) {
            this.label = label;
            return this.self();
        }

        public T label(String label) {
            this.label = label != null ? new StringProperty(label) : null;
            return this.self();
        }

        public T path(StringProperty path) {
            this.path = path;
            return this.self();
        }

        public T path(String path) {
            this.path = path != null ? new StringProperty(path) : null;
            return this.self();
        }

        public T objectName(StringProperty objectName) {
            this.objectName = objectName;
            return this.self();
        }

        public T objectName(String objectName) {
            this.objectName = objectName != null ? new StringProperty(objectName) : null;
            return this.self();
        }

        public T attachedText(StringProperty attachedText) {
            this.attachedText = attachedText;
            return this.self();
        }

        public T attachedText(String attachedText) {
            this.attachedText = attachedText != null ? new StringProperty(attachedText) : null;
            return this.self();
        }

        public T backgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor != null ? new StringProperty(backgroundColor) : null;
            return this.self();
        }

        public T backgroundColor(StringProperty backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this.self();
        }

        public T foregroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor != null ? new StringProperty(foregroundColor) : null;
            return this.self();
        }

        public T foregroundColor(StringProperty foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this.self();
        }

        public T enabled(Boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this.self();
        }

        public T focused(Boolean isFocused) {
            this.isFocused = isFocused;
            return this.self();
        }

        public T visible(Boolean isVisible) {
            this.isVisible = isVisible;
            return this.self();
        }

        public T wrapped(Boolean isWrapped) {
            this.isWrapped = isWrapped;
            return this.self();
        }

        /**
         * Follows the same both-null rule as setLocation(Integer, Integer): only (null, null)
         * leaves the field null.
         */
        public T location(Integer x, Integer y) {
            this.location = x == null && y == null ? null : new LocationProperty(x, y);
            return this.self();
        }

        public T location(LocationProperty location) {
            this.location = location;
            return this.self();
        }

        public T location(Point location) {
            this.location = location != null ? new LocationProperty(location) : null;
            return this.self();
        }

        /**
         * Only (null, null) leaves the absolute location null; any other pair builds a
         * LocationProperty.
         */
        public T absoluteLocation(Integer absX, Integer absY) {
            this.absoluteLocation = (absX == null && absY == null) ? null : new LocationProperty(absX, absY);
            return this.self();
        }

        public T absoluteLocation(LocationProperty absLocation) {
            this.absoluteLocation = absLocation;
            return this.self();
        }

        public T absoluteLocation(Point absLocation) {
            this.absoluteLocation = absLocation != null ? new LocationProperty(absLocation) : null;
            return this.self();
        }

        public T size(SizeProperty size) {
            this.size = size;
            return this.self();
        }

        /**
         * Only (null, null) leaves size null. For example, (200, null) builds a SizeProperty with
         * a null height.
         */
        public T size(Integer width, Integer height) {
            this.size = (width == null && height == null) ? null : new SizeProperty(width, height);
            return this.self();
        }

        public T size(Dimension dimension) {
            this.size = dimension != null ? new SizeProperty(dimension) : null;
            return this.self();
        }

        /**
         * The map reference itself is kept here. It is wrapped in a MapFlatter only when the
         * constructor calls setObjectProperties.
         */
        public T objectProperties(Map<String, Object> objectProperties) {
            this.objectProperties = objectProperties;
            return this.self();
        }

    }
}
