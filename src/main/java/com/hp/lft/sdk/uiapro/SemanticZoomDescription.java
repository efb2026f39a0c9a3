/*
 * Describes SemanticZoom objects with only the properties inherited from UiObjectBaseDescription,
 * and is made directly or through Builder.
 */
package com.hp.lft.sdk.uiapro;

public class SemanticZoomDescription extends UiObjectBaseDescription {

    public SemanticZoomDescription() {
    }

    protected SemanticZoomDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public SemanticZoomDescription build() {
            return new SemanticZoomDescription(this);
        }
    }

    /**
     * Builder closes the self-typed Init chain, so self() returns this as a Builder.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
