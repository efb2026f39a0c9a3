package com.hp.lft.sdk.uiapro;

/**
 * Description Properties for a Calendar object.<br>
 * Use <code>CalendarDescription.Builder</code> for declaring a description.<br>
 * <i>Example:</i>
 * 
 * <pre>
 * CalendarDescription desc = new CalendarDescription.Builder().build();
 * </pre>
 */
public class CalendarDescription extends UiObjectBaseDescription {

    /**
     * The body is empty, so this class itself sets no properties. The Builder is the other way to
     * create one.
     */
    public CalendarDescription() {
    }

    protected CalendarDescription(Init<?> init) {
        super(init);
    }

    protected static abstract class Init<T extends  Init<T> >
            extends UiObjectBaseDescription.Init<T> {

        /**
         * Returns the concrete CalendarDescription, so callers need no cast after building.
         */
        @Override
        public CalendarDescription build() {
            return new CalendarDescription (this);
        }
    }

    /**
     * A Builder for CalendarDescription.
     */
    public static class Builder extends  Init<Builder> {

        @Override
        protected Builder self() {
            return this;
        }
    }

}
