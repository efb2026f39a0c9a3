package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a ComboBox object.<br>
 * Use <code>ComboBoxDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * ComboBoxDescription desc = new ComboBoxDescription.Builder().build();
 * </pre>
 */
public class ComboBoxDescription extends UiObjectBaseDescription {

    public ComboBoxDescription() {
    }

    /**
     * Used by build() to turn the builder's state into a description through the base constructor.
     */
    protected ComboBoxDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        /**
         * Overrides the base build() to produce a ComboBoxDescription, which is why Init is
         * declared again in this class.
         */
        @Override
        public ComboBoxDescription build() {
            return new ComboBoxDescription (this);
        }
    }

    /**
     *A Builder for ComboBoxDescription.
     */
    public static class Builder extends  Init<Builder> {

        @Override
        protected Builder self() {
            return this;
        }
    }

}
