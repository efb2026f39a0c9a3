/*
 * Describes ListItem objects with only inherited properties; it is made directly or through
 * Builder.
 */
package com.hp.lft.sdk.uiapro;

public class ListItemDescription extends UiObjectBaseDescription {

    public ListItemDescription() {
    }

    protected ListItemDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public ListItemDescription build() {
            return new ListItemDescription(this);
        }
    }

    /**
     * Builder ends the recursive generic chain, so self() returns this as a Builder.
     */
    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
