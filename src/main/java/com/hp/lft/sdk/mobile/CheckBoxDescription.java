/*
 * Check box description with no properties of its own: the constructor and Builder pass everything
 * to UiObjectBaseDescription and only change the type that build returns.
 */
package com.hp.lft.sdk.mobile;

public class CheckBoxDescription extends UiObjectBaseDescription {

    public CheckBoxDescription() {
    }

    protected CheckBoxDescription(final Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        public CheckBoxDescription build() {
            return new CheckBoxDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        protected Builder self() {
            return this;
        }
    }

}
