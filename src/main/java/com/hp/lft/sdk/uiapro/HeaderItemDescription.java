/*
 * Describes HeaderItem objects with only the inherited UiObjectBaseDescription properties, and can
 * be built directly or by chained Builder calls.
 */
package com.hp.lft.sdk.uiapro;

public class HeaderItemDescription extends UiObjectBaseDescription {

    public HeaderItemDescription() {
    }

    protected HeaderItemDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public HeaderItemDescription build() {
            // Each build() call returns a new description that is made from this builder.
            return new HeaderItemDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
