/*
 * Describes Group objects for lookup and adds nothing to UiObjectBaseDescription; a caller makes
 * one with the public constructor or with the fluent Builder.
 */
package com.hp.lft.sdk.uiapro;

public class GroupDescription extends UiObjectBaseDescription {

    public GroupDescription() {
    }

    protected GroupDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public GroupDescription build() {
            // build() passes the finished builder to the protected constructor, which hands it on
            // to the base class.
            return new GroupDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
