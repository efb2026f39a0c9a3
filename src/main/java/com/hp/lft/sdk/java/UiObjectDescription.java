/*
 * Extends the UI object description with a "text" property and supplies a usable builder. Builder
 * fixes the recursive type, and build() passes the builder to the constructor, which applies all
 * base properties before setting text.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.StringProperty;

public class UiObjectDescription extends UiObjectBaseDescription {

    public UiObjectDescription() {
    }

    protected UiObjectDescription(Init<?> builder) {
        super(builder);

        this.setText(builder.text);
    }

    public void setText(StringProperty text) {
        this.insertValue("text", text);
    }

    public void setText(String text) {
        this.setText(text != null ? new StringProperty(text) : null);
    }

    public StringProperty getText() {
        return this.getValueAsStringProperty("text");
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {

        private StringProperty text;

        protected Init() {
        }

        /**
         * Always constructs a UiObjectDescription, whatever concrete builder type T is.
         */
        @Override
        public UiObjectDescription build() {
            return new UiObjectDescription(this);
        }

        public T text(StringProperty text) {
            this.text = text;
            return this.self();
        }

        public T text(String text) {
            this.text = text != null ? new StringProperty(text) : null;
            return this.self();
        }
    }

    /**
     * self() returning this closes the recursive generic, so every chained call returns Builder.
     */
    public static class Builder extends Init<Builder> {

        @Override
        protected Builder self() {
            return this;
        }
    }
}
