/*
 * Edit field description that adds a hint, stored as a StringProperty under the key "hint", on top
 * of the UiObjectBaseDescription values. It can be set directly or through the Builder.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.StringProperty;

public class EditFieldDescription extends UiObjectBaseDescription {

    public EditFieldDescription() {
    }

    protected EditFieldDescription(final Init<?> init) {
        super(init);
        this.setHint(init.hint);
    }

    /**
     * Wraps plain text in a StringProperty; a null hint is passed on as null instead of being
     * wrapped.
     */
    public void setHint(final String hint) {
        this.setHint(hint != null ? new StringProperty(hint) : null);
    }

    public void setHint(final StringProperty hint) {
        this.insertValue("hint", hint);
    }
    public StringProperty getHint() {
        return this.getValueAsStringProperty("hint");
    }

    protected static abstract class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        private StringProperty hint;

        public EditFieldDescription build() {
            return new EditFieldDescription(this);
        }

        public T hint(final StringProperty hint) {
            this.hint = hint;
            return self();
        }


        /**
         * Wraps the text the same way as the plain-string setHint, so the builder and the setter
         * store the same kind of value.
         */
        public T hint(final String hint) {
            this.hint = hint != null ? new StringProperty(hint) : null;
            return self();
        }
    }

    public static class Builder extends Init<Builder> {
        protected Builder self() {
            return this;
        }
    }

}
