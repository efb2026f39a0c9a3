package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter FlexFieldWindow objects when searching for them.
 * <p>
 * The properties you choose to set affect the filtering of the objects which will be returned.<br>
 * You can choose to set each property using a String object or using a StringProperty object.<br>
 * You can also choose to set a property inline using the builder object.
 * All properties which are set are used when searching, so
 * the more you set the more fine grained the result can be.
 */
public class FlexFieldWindowDescription extends UiObjectBaseDescription {
	
    // <editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     *Instantiates a new empty flex field window description.
     */
    public FlexFieldWindowDescription() {
    }
    
    /**
     * Instantiates a new flex field window description based on the given builder.
     */
	protected FlexFieldWindowDescription(Init<?> init) {
		// The base description applies the inherited builder fields first; the calls below add
		// only this window's own properties on top.
		super(init);
		// Every builder field is passed on, even one that was never set, so an unset field reaches
		// insertValue as null.
		setTitle(init.title);
		setClassPath(init.classPath);
		setEnabled(init.isEnabled);
	}
	// </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Properties">    
        
	/**
	 * Sets the Window's title property value.
	 *
	 * @param p the title property value
	 */
    public void setTitle(String p){
    	// A null title is passed on as null rather than wrapped, so this overload and the
    	// StringProperty one behave the same for null.
    	this.setTitle(p!=null ? new StringProperty(p):null);
    }
        
    /**
     * Sets the Window's title property value.
     * 
     * @param p the title property value
     */
    public void setTitle(StringProperty p){
       this.insertValue("title",p);
    }
    
    /**
     * Gets the Window's title property value.
     *
     * @return the title property value
     */
    public StringProperty getTitle(){
       return this.getValueAsStringProperty("title");
    }

	/**
	 * Sets the Object's class path property value.
	 *
	 * @param p the class path property value
	 */
	public void setClassPath(String p){
		setClassPath(p!=null ? new StringProperty(p):null);
	}
	/**
	 * Sets the Object's class path property value.
     * 
     * @param p the class path property value
     */
    public void setClassPath(StringProperty p){
       // The key is "class path" with a space. getClassPath reads the same key, so the two must
       // change together.
       this.insertValue("class path",p);
    }
    
    /**
     * Gets the Window's classPath property value.
     *
     * @return the classPath property value
     */
    public StringProperty getClassPath(){
       return this.getValueAsStringProperty("class path");
    }
    
    /**
     * Sets the Window's enabled property value.
     *
     * @param p the enabled property value
     */
    public void setEnabled(Boolean p){
       this.insertValue("enabled",p);
    }
    
    /**
     * Gets the Window's enabled property value.
     *
     * @return the enabled property value
     */
    public Boolean isEnabled(){
       // The cast assumes the value under "enabled" is a Boolean, as setEnabled stores it. Any
       // other type under this key would throw ClassCastException.
       return (Boolean) this.getValueAs("enabled");
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Builder">
    /**
	 * A builder for a FlexFieldWindow description.  
	 * Allows defining a description object inline.
	 */
    @SuppressWarnings("unchecked")
	protected abstract static class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        /**
         * These fields are private, yet the enclosing constructor reads them directly, which Java
         * allows for nested classes. A field left null is handed on as null.
         */
        private StringProperty title;
        private StringProperty classPath;
        private Boolean isEnabled;
        
        /**
		 * Constructs a new FlexFieldWindowDescription object based on this builder.
		 */
        @Override
        public FlexFieldWindowDescription build() {
            // A subclass builder that does not override build still gets a
            // FlexFieldWindowDescription, not an instance of its own type.
            return new FlexFieldWindowDescription(this);
        }
        
        /**
		 * Sets the Window's title property value to use for searching, as a StringProperty.
		 *
		 * @param p Sets the Window's title property value
		 * @return this builder
		 */
		public T title(StringProperty p) {
			this.title = p;
			return self();
		}
		
		/**
		 * Sets the Window's title property value to use for searching.
		 *
		 * @param p Sets the Window's title property value
		 * @return this builder
		 */
		public T title(String p) {
			this.title = p!=null ? new StringProperty(p) : null;
			return self();
		}
		
		/**
		 * Sets the Object's class path property value to use for searching, as a StringProperty.
		 *
		 * @param p Sets the Object's class path property value
		 * @return this builder
		 */
		public T classPath(StringProperty p) {
			this.classPath = p;
			return self();
		}
		
		/**
		 * Sets the Object's class path property value to use for searching.
		 *
		 * @param p  value to set
		 * @return this builder
		 */
		public T classPath(String p) {
			this.classPath = p!=null ? new StringProperty(p) : null;
			return self();
		}
		
		/**
		 * Sets the Window's enabled property value to use for searching.
		 *
		 * @param p  value to set
		 * @return this builder
		 */
		public T enabled(Boolean p) {
			this.isEnabled = p;
			return self();
		}
    }
    
    /**
	 * Builder for {@link FlexFieldWindowDescription}
	 */
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {
			// Returning this lets the inherited setters, declared to return T, keep the Builder
			// type through a whole chain of calls.
			return this;
		}
	}
	// </editor-fold>
}
