/*
 * Description for Image objects that inherits all of its properties from UiObjectBaseDescription.
 */
package com.hp.lft.sdk.uiapro;

public class ImageDescription extends UiObjectBaseDescription {

    public ImageDescription() {
    }

    protected ImageDescription(Init<?> init) {
        super(init);
    }

    /**
     * Subclasses fix T to their own type, so build() can be shared while self() stays typed.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public ImageDescription build() {
            return new ImageDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
