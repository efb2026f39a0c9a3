package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a Edit object.<br>
 * Use <code>EditDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * EditDescription desc = new EditDescription.Builder().build();
 * </pre>
 */
public class EditDescription extends UiObjectBaseDescription {

    public EditDescription() {
    }

    /**
     * Accepts any Init subtype, so builders derived from Init can also construct this description.
     */
    protected EditDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        /**
         * Narrows the return type so that build() yields an EditDescription, not the base type.
         */
        @Override
        public EditDescription build() {
            return new EditDescription (this);
        }
    }

    /**
     * A Builder for EditDescription.
     */
    public static class Builder extends  Init<Builder> {

        @Override
        protected Builder self() {
            return this;
        }
    }

}
