/*
 * Description for MenuItem objects that adds no properties; it is made directly or through
 * Builder.
 */
package com.hp.lft.sdk.uiapro;

public class MenuItemDescription extends UiObjectBaseDescription {

    public MenuItemDescription() {
    }

    protected MenuItemDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public MenuItemDescription build() {
            return new MenuItemDescription(this);
        }
    }

    /**
     * self() returns this, so inherited chain calls are typed as Builder and end in build().
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
