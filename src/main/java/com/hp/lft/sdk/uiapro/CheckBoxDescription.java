package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a CheckBox object.<br>
 * Use <code>CheckBoxDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * CheckBoxDescription desc = new CheckBoxDescription.Builder().build();
 * </pre>
 */
public class CheckBoxDescription extends UiObjectBaseDescription {

    public CheckBoxDescription() {
    }

    protected CheckBoxDescription(Init<?> init) {
        super(init);
    }

    /**
     * Generic over T so that subclasses of Init can extend this builder while still returning
     * their own type from chained calls.
     */
    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        @Override
        public CheckBoxDescription build() {
            return new CheckBoxDescription (this);
        }
    }

    /**
     * A Builder for CheckBoxDescription.
     */
    public static class Builder extends  Init<Builder> {

        /**
         * The base class calls self() to get the concrete builder. Returning this makes chained
         * calls continue on this same Builder.
         */
        @Override
        protected Builder self() {
            return this;
        }
    }

}
