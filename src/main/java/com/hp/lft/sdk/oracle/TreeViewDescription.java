package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter TreeView objects when searching for them.
 * <p>
 * The properties you choose to set affect the filtering of the objects which will be returned.<br>
 * You can choose to set each property using a String object or using a StringProperty object.<br>
 * You can also choose to set a property inline using the builder object.
 * All properties which are set are used when searching, so
 * the more you set the more fine grained the result can be.
 */
public class TreeViewDescription extends UiObjectBaseDescription {

	// <editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     *Instantiates a new empty tree view description.
     */
    public TreeViewDescription() {
    }
    
    /**
     * Instantiates a new tree view description based on the given builder.
     *
     */
	protected TreeViewDescription(Init<?> init) {
		// The base description applies the inherited builder fields first; the calls below add
		// only the tree view's own properties.
		super(init);
		// Every builder field is passed on, even one that was never set, so an unset field reaches
		// insertValue as null.
		setSelectedItem(init.selectedItem);
		setClassPath(init.classPath);
		setEnabled(init.isEnabled);
		setObjectDescription(init.objectDescription);
		setObjectName(init.objectName);
		setTooltipText(init.tooltipText);
		setCaption(init.caption);
	}
	// </editor-fold>

	/**
     * Sets the TreeView's  selected item property value.
     * 
     * @param p the selected item property value to set
     */
    public void setSelectedItem(String p){
    	// A null item is passed on as null rather than wrapped, so both overloads treat null the
    	// same way.
    	this.setSelectedItem(p!=null ? new StringProperty(p):null);
    }
    
    /**
     * Sets the TreeView's selected item property value.
     *
     * @param p the selected item property value to set
     */
    public void setSelectedItem(StringProperty p){
       this.insertValue("selected item", p);
    }
    
    /**
     * Gets the TreeView's selected item property value.
     *
     * @return the selected item property value
     */
    public StringProperty getSelectedItem(){
       return this.getValueAsStringProperty("selected item");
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
     * Gets the Object's class path property value.
     *
     * @return the class path property value
     */
    public StringProperty getClassPath(){
       return this.getValueAsStringProperty("class path");
    }
    
    /**
     * Sets the Object's enabled property value.
     *
     * @param p the enabled property value
     */
    public void setEnabled(Boolean p){
       this.insertValue("enabled",p);
    }
    
    /**
     * Gets the Object's enabled property value.
     *
     * @return the enabled property value
     */
    public Boolean isEnabled(){
       // The cast assumes setEnabled wrote a Boolean under "enabled"; any other type under this
       // key would throw ClassCastException.
       return (Boolean) this.getValueAs("enabled");
    }

	/**
	 * Sets the UI object's description property value.
	 *
	 * @param p the description property value
	 */
	public void setObjectDescription(String p){
		this.setObjectDescription(p!=null ? new StringProperty(p): null);
	}

	/**
	 * Sets the UI object's description property value.
     * 
     * @param p the description property value
     */
    public void setObjectDescription(StringProperty p){
       // The object description is stored under the plain key "description", which
       // getObjectDescription reads back.
       this.insertValue("description", p);
    }
    
    /**
     * Gets the UI object's description property value.
     *
     * @return the description property value
     */
    public StringProperty getObjectDescription(){
       return this.getValueAsStringProperty("description");
    }

	/**
	 * Sets the UI object's  developer name property value.
	 *
	 * @param p the developer name property value
	 */
	public void setObjectName(String p){
		this.setObjectName(p!=null ? new StringProperty(p): null);
	}

	/**
	 * Sets the UI object's developer name property value.
     * 
     * @param p the developer name property value
     */
    public void setObjectName(StringProperty p){
       // The object name is stored under "developer name", not under a key matching the method
       // name. getObjectName must read the same key.
       this.insertValue("developer name", p);
    }
    
    /**
     * Gets the UI object's developer name property value.
     *
     * @return the developer name property value
     */
    public StringProperty getObjectName(){
       return this.getValueAsStringProperty("developer name");
    }

	/**
	 * Sets the UI object's tooltip text property value.
	 *
	 * @param p the tooltip text property value
	 */
	public void setTooltipText(String p){
		this.setTooltipText(p!=null ? new StringProperty(p): null);
	}

	/**
	 * Sets the UI object's tooltip text property value.
     * 
     * @param p the tooltip property value
     */
    public void setTooltipText(StringProperty p){
       // The tooltip text is stored under the short key "tooltip", which getTooltipText reads
       // back.
       this.insertValue("tooltip", p);
    }
    
    /**
     * Gets the UI object's tooltip text property value.
     *
     * @return the tooltip text property value
     */
    public StringProperty getTooltipText(){
       return this.getValueAsStringProperty("tooltip");
    }

	/**
	 * Sets the UI object's caption property value.
	 *
	 * @param p the caption property value
	 */
	public void setCaption(String p){
		this.setCaption(p!=null ? new StringProperty(p): null);
	}

	/**
	 * Sets the UI object's caption property value.
     * 
     * @param p the caption property value
     */
    public void setCaption(StringProperty p){
       // The caption is stored under the key "prompt", not "caption". getCaption reads "prompt",
       // so the two must change together.
       this.insertValue("prompt", p);
    }
    
    /**
     * Gets the UI object's caption property value.
     *
     * @return the caption property value
     */
    public StringProperty getCaption(){
       return this.getValueAsStringProperty("prompt");
    }

    // <editor-fold defaultstate="collapsed" desc="Builder">
    /**
	 * A builder for a TreeView description.  
	 * Allows defining a description object inline.
	 */
	protected abstract static class Init<T extends Init<T>> extends UiObjectBaseDescription.Init<T> {
        /**
         * These fields are private, yet the enclosing constructor reads them directly, which Java
         * allows for nested classes. A field left null is handed on as null.
         */
        private StringProperty selectedItem;
        private StringProperty objectName;
        private StringProperty objectDescription;
        private StringProperty tooltipText;
        private StringProperty classPath;
        private Boolean isEnabled;
        private StringProperty caption;
        
        /**
		 * Constructs a new TreeViewDescription object based on this builder.
		 */
        @Override
        public TreeViewDescription build() {
            // A subclass builder that does not override build still gets a TreeViewDescription,
            // not an instance of its own type.
            return new TreeViewDescription(this);
        }
        
        /**
		 * Sets the TreeView's selected item property value to use for searching, as a StringProperty.
		 * 
		 * @param p Sets the TreeView's selected item property value
		 * @return this builder
		 */
        public T selectedItem(StringProperty p) {
			this.selectedItem = p;
			return self();
		}
        
        /**
		 * Sets the TreeView's selected item property value to use for searching.
		 *
		 * @param p Sets the TreeView's selected item property value
		 * @return this builder
		 */
        public T selectedItem(String p) {
			this.selectedItem = p!=null ? new StringProperty(p) : null;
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
		 * Sets the Object's enabled property value to use for searching.
		 *
		 * @param p  value to set
		 * @return this builder
		 */
		public T enabled(Boolean p) {
			this.isEnabled = p;
			return self();
		}
        
        /**
         * Sets the UI object's description property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI object's description property value
         * @return this builder
         */
        public T objectDescription(StringProperty p) {
			this.objectDescription = p;
			return self();
		}
		
        /**
		 * Sets the UI object's description property value to use for searching.
		 *
		 * @param p Sets the UI object's description property value
		 * @return this builder
		 */
        public T objectDescription(String p) {
			this.objectDescription = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the UI object's developer name property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI object's developer name property value
         * @return this builder
         */
        public T objectName(StringProperty p) {
			this.objectName = p;
			return self();
		}
		
        /**
		 * Sets the UI object's developer name property value to use for searching.
		 *
		 * @param p Sets the UI object's developer name property value
		 * @return this builder
		 */
        public T objectName(String p) {
			this.objectName = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the UI object's tooltip text property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI object's tooltip text property value
         * @return this builder
         */
        public T tooltipText(StringProperty p) {
			this.tooltipText = p;
			return self();
		}
		
        /**
		 * Sets the UI object's tooltip text property value to use for searching.
		 *
		 * @param p Sets the UI object's tooltip text property value
		 * @return this builder
		 */
        public T tooltipText(String p) {
			this.tooltipText = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the UI object's caption property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI object's caption property value
         * @return this builder
         */
        public T caption(StringProperty p) {
			this.caption = p;
			return self();
		}
		
        /**
		 * Sets the UI object's caption property value to use for searching.
		 *
		 * @param p Sets the UI object's caption property value
		 * @return this builder
		 */
        public T caption(String p) {
			this.caption = p!=null ? new StringProperty(p) : null;
			return self();
		}
    }
    
    /**
	 * Builder for {@link TreeViewDescription}
	 */
	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {
			// Returning this lets the inherited setters, declared to return T, keep the Builder
			// type through a chain of calls.
			return this;
		}
	}
	// </editor-fold>
}
