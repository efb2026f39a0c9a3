/*
 * Description for ProgressBar objects that adds no properties of its own; it is made directly or
 * through Builder.
 */
package com.hp.lft.sdk.uiapro;

public class ProgressBarDescription extends UiObjectBaseDescription {

    public ProgressBarDescription() {
    }

    protected ProgressBarDescription(Init<?> init) {
        super(init);
    }

    /**
     * The recursive bound T extends Init<T> ties every chained call to the concrete subclass
     * builder.
     */
    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        @Override
        public ProgressBarDescription build() {
            return new ProgressBarDescription(this);
        }
    }

    public static class Builder extends Init<Builder> {
        @Override
        protected Builder self() {
            return this;
        }
    }
}
