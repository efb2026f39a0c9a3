package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a Grid object.<br>
 * Use <code>GridDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * GridDescription desc = new GridDescription.Builder().build();
 * </pre>
 */
public class GridDescription extends UiObjectBaseDescription {

    public GridDescription() {
    }

    protected GridDescription(Init<?> init) {
        super(init);
    }

    /**
     * Redeclared here so that build() can return GridDescription while setters inherited from the
     * base still return the concrete builder.
     */
    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        @Override
        public GridDescription build() {
            return new GridDescription (this);
        }
    }

    /**
     * A Builder for GridDescription.
     */
    public static class Builder extends  Init<Builder> {

        /**
         * Returns this so that chained calls keep the GridDescription.Builder type.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }

}
