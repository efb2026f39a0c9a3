/*
 * Describes Menu objects with only the inherited UiObjectBaseDescription properties.
 */
package com.hp.lft.sdk.uiapro;

public class MenuDescription extends UiObjectBaseDescription {

    public MenuDescription() {
    }

    protected MenuDescription(Init<?> init) {
        super(init);
    }

    /**
     * T is the concrete builder type, which lets the inherited chained calls keep that type.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public MenuDescription build() {
            return new MenuDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
