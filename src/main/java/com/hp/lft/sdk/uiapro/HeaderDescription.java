/*
 * Description class for Header objects that adds no properties beyond UiObjectBaseDescription.
 */
package com.hp.lft.sdk.uiapro;

public class HeaderDescription extends UiObjectBaseDescription {

    public HeaderDescription() {
    }

    protected HeaderDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public HeaderDescription build() {
            return new HeaderDescription(this);
        }
    }

    /**
     * Builder closes the recursive Init bound with itself, so self() can return this as the
     * concrete Builder type.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
