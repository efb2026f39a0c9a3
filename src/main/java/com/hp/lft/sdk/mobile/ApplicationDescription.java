/*
 * Holds the property values that identify a mobile application. Each value is stored with
 * insertValue under a key and read back with getValueAs and a cast. Values can be set one at a
 * time through the setters, or gathered first in the Builder. The Builder's build call hands them
 * to the protected constructor, which copies each field through the same setters.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.PropertiesDescription;

public class ApplicationDescription extends PropertiesDescription {

    public ApplicationDescription() {
    }

    /**
     * Passes all five builder fields to their setters, so any field never set on the builder
     * reaches its setter as null.
     */
    protected ApplicationDescription(final Init<?> init) {
        this.setIdentifier(init.identifier);
        this.setName(init.name);
        this.setVersion(init.version);
        this.setPackaged(init.packaged);
        this.setUpload(init.upload);
    }

    public void setIdentifier(final String identifier) {
        this.insertValue("identifier", identifier);
    }
    public String getIdentifier() {
        return (String) this.getValueAs("identifier");
    }

    public void setName(final String name) {
        this.insertValue("name", name);
    }
    public String getName() {
        return (String) this.getValueAs("name");
    }

    public void setVersion(final String version) {
        this.insertValue("version", version);
    }
    public String getVersion() {
        return (String) this.getValueAs("version");
    }

    /**
     * The packaged flag is stored under the key "instrumented", not under its own name, so this
     * setter and isPackaged must keep using the same key.
     */
    public void setPackaged(final Boolean isPackaged) {
        this.insertValue("instrumented", isPackaged);
    }
    public Boolean isPackaged() {
        return (Boolean) this.getValueAs("instrumented");
    }

    /**
     * The upload value is stored under the key "counter"; setUpload and getUpload must stay paired
     * on that key.
     */
    public void setUpload(final Integer upload) {
        this.insertValue("counter", upload);
    }
    public Integer getUpload() {
        return (Integer) this.getValueAs("counter");
    }

    /**
     * Self-typed builder base: every setter returns self(), so chained calls keep a subclass's
     * concrete builder type until build.
     */
    protected static abstract class Init<T extends Init<T>> {
        private String identifier;

        private String name;

        private String version;

        private Boolean packaged;

        private Integer upload;
        protected abstract T self();
        public ApplicationDescription build() {
            return new ApplicationDescription(this);
        }
        public T identifier(final String identifier) {
            this.identifier = identifier;
            return self();
        }
        public T name(final String name) {
            this.name = name;
            return self();
        }
        public T version(final String version) {
            this.version = version;
            return self();
        }
        public T packaged(final Boolean packaged) {
            this.packaged = packaged;
            return self();
        }
        public T upload(final Integer upload) {
            this.upload = upload;
            return self();
        }
    }

    public static class Builder extends Init<Builder> {
        protected Builder self() {
            return this;
        }
    }

}
