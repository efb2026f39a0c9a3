package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a Button object.<br>
 * Use <code>ButtonDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * ButtonDescription desc = new ButtonDescription.Builder().build();
 * </pre>
 */
public class ButtonDescription extends UiObjectBaseDescription {

    public ButtonDescription() {
    }

    /**
     * build() calls this constructor. The wildcard lets it accept any Init subtype, not just
     * Builder.
     */
    protected ButtonDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        /**
         * Narrows the return type so that build() yields a ButtonDescription rather than the base
         * description type.
         */
        @Override
        public ButtonDescription build() {
            return new ButtonDescription (this);
        }
    }

    /**
     * A Builder for ButtonDescription.
     */
    public static class Builder extends  Init<Builder> {

        @Override
        protected Builder self() {
            return this;
        }
    }

}
