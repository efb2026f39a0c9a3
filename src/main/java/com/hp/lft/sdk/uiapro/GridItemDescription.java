package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a GridItem object.<br>
 * Use <code>GridItemDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * GridItemDescription desc = new GridItemDescription.Builder().build();
 * </pre>
 */
public class GridItemDescription extends UiObjectBaseDescription {

    public GridItemDescription() {
    }

    protected GridItemDescription(Init<?> init) {
        super(init);
    }

    /**
     * The self-bounded T lets inherited builder methods return the concrete builder, so chaining
     * is never typed as the base Init.
     */
    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        @Override
        public GridItemDescription build() {
            return new GridItemDescription (this);
        }
    }

    /**
     * A Builder for GridItemDescription.
     */
    public static class Builder extends  Init<Builder> {

        /**
         * Returns this, which supplies the concrete type the base builder uses for chained calls.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }

}
