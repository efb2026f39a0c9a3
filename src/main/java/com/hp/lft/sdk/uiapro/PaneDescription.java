/*
 * Describes Pane objects using only the properties inherited from UiObjectBaseDescription.
 */
package com.hp.lft.sdk.uiapro;

public class PaneDescription extends UiObjectBaseDescription {

    public PaneDescription() {
    }

    protected PaneDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public PaneDescription build() {
            // build() passes this builder to the protected constructor, which hands it to the base
            // class.
            return new PaneDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
