package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a Document object.<br>
 * Use <code>DocumentDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * DocumentDescription desc = new DocumentDescription.Builder().build();
 * </pre>
 */
public class DocumentDescription extends UiObjectBaseDescription {

    public DocumentDescription() {
    }

    protected DocumentDescription(Init<?> init) {
        super(init);
    }

    /**
     * The self-bounded T lets methods inherited from UiObjectBaseDescription.Init return the
     * concrete builder type.
     */
    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        @Override
        public DocumentDescription build() {
            return new DocumentDescription (this);
        }
    }

    /**
     * A Builder for DocumentDescription.
     */
    public static class Builder extends  Init<Builder> {

        /**
         * Returns this so that chained calls stay typed as DocumentDescription.Builder.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }

}
