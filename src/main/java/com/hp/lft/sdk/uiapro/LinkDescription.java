/*
 * Describes Link objects using only UiObjectBaseDescription properties, built directly or through
 * Builder.
 */
package com.hp.lft.sdk.uiapro;

public class LinkDescription extends UiObjectBaseDescription {

    public LinkDescription() {
    }

    protected LinkDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public LinkDescription build() {
            return new LinkDescription(this);
        }
    }

    /**
     * self() returns this, typed as Builder, for the inherited chain methods.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
