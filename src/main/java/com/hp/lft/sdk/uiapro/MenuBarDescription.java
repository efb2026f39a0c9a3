/*
 * Description for MenuBar objects that inherits everything from UiObjectBaseDescription.
 */
package com.hp.lft.sdk.uiapro;

public class MenuBarDescription extends UiObjectBaseDescription {

    public MenuBarDescription() {
    }

    protected MenuBarDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public MenuBarDescription build() {
            // Each call to build() creates a new MenuBarDescription from the state held in this
            // builder.
            return new MenuBarDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
