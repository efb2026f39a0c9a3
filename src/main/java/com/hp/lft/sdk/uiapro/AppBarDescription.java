package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a AppBar object.<br>
 * Use <code>AppBarDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * AppBarDescription desc = new AppBarDescription.Builder().build();
 * </pre>
 */
public class AppBarDescription extends UiObjectBaseDescription {

    public AppBarDescription() {
    }

    protected AppBarDescription(Init<?> init) {
        super(init);
    }

    /**
     * The self-bounded T lets methods inherited from UiObjectBaseDescription.Init return T, so
     * chained calls keep the concrete builder type.
     */
    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        @Override
        public AppBarDescription build() {
            return new AppBarDescription (this);
        }
    }

    /**
     * A Builder for AppBarDescription.
     */
    public static class Builder extends  Init<Builder> {

        /**
         * Supplies that concrete type. Returning this is what keeps chaining on the same builder.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }

}
