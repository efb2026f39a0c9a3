package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.StringProperty;

/**
 * Describes properties by which to filter RadioGroup objects when searching for them.
 * <p>
 * The properties you choose to set affect the filtering of the objects which will be returned.<br>
 * You can choose to set each property using a String object or using a StringProperty object.<br>
 * You can also choose to set a property inline using the builder object.
 * All properties which are set are used when searching, so
 * the more you set the more fine grained the result can be.
 */
public class RadioGroupDescription extends UiObjectBaseDescription {
	
    // <editor-fold defaultstate="collapsed" desc="Constructors">
    /**
     *Instantiates a new empty radio group description.
     */
    public RadioGroupDescription() {
    }
    
    /**
     * Instantiates a new radio group description based on the given builder.
     */
	protected RadioGroupDescription(Init<?> init) {
		// The base description applies the inherited builder fields first; the calls below add
		// only the radio group's own properties.
		super(init);
		setSelectedItem(init.selectedItem);
		setClassPath(init.classPath);
		setEnabled(init.isEnabled);
		setObjectDescription(init.objectDescription);
		setObjectName(init.objectName);
		setTooltipText(init.tooltipText);
		setCaption(init.caption);
		// The builder holds the caller's 0-based index. setSelectedIndex adds the 1, so the value
		// must not be shifted here as well, or it would end up 2 higher than given.
		setSelectedIndex(init.selectedIndex);
	}
	// </editor-fold>

	/**
	 * Sets the RadioGroup's selected index property value.
	 *
	 * @param selectedIndex the selected index property value
	 */
	public void setSelectedIndex(Integer selectedIndex ) {
		// the stored index is 1-based
		Integer selected = selectedIndex != null ? ( selectedIndex + 1 ) : null;
		// For example, 0-based 0 is stored as 1 and 2 is stored as 3, while null stays null.
		// Integer.MAX_VALUE overflows on the + 1 and is stored as Integer.MIN_VALUE.
		this.insertValue("selected index", selected );
	}
	
	/**
	 * Gets the RadioGroup's selected index property value.
	 *
	 * @return the selected index property value
	 */
	public Integer getSelectedIndex() {
		// the stored index is 1-based
		Integer indexFromBackend = (Integer) this.getValueAs("selected index");
		// This undoes the shift in setSelectedIndex: a stored 3 comes back as 2. A set followed by
		// a get returns the caller's 0-based value, and a missing value returns null.
		return indexFromBackend != null ? ( indexFromBackend - 1 ) : null;
	}
	
	/**
     * Sets the RadioGroup's selected item property value.
	 * 
	 * @param p the selected item property value to set
	 */
	public void setSelectedItem(String p){
		// A null item is passed on as null rather than wrapped, so both overloads treat null the
		// same way.
		this.setSelectedItem(p!=null ? new StringProperty(p) : null);
	}
    
	/**
     * Sets the RadioGroup's selected item property value.
	 * 
	 * @param p the selected item property value to set
	 */
	public void setSelectedItem(StringProperty p){
		this.insertValue("selected item", p);
	}
    
	/**
	 * Gets the RadioGroup's selected item property value.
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
       // The key is "class path" with a space. getClassPath reads the same key.
       this.insertValue("class path", p);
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
    public void setEnabled(Boolean p) {
       this.insertValue("enabled", p);
    }
    
    /**
     * Gets the Object's enabled property value.
     *
     * @return the enabled property value
     */
	public Boolean isEnabled() {
       // The cast assumes setEnabled wrote a Boolean under "enabled"; any other type under this
       // key would throw ClassCastException.
       return (Boolean) this.getValueAs("enabled");
    }

	/**
	 * Sets the UI object's  description property value.
	 *
	 * @param p the object description property value
	 */
	public void setObjectDescription(String p){
		this.setObjectDescription(p!=null ? new StringProperty(p): null);
	}
	
	/**
	 * Sets the UI radio group's description property value.
     * 
     * @param p the description property value
     */
    public void setObjectDescription(StringProperty p){
       // The object description is stored under the plain key "description", and
       // getObjectDescription reads that same key.
       this.insertValue("description", p);
    }
    
    /**
     * Gets the UI radio group's description property value.
     *
     * @return the description property value
     */
	public StringProperty getObjectDescription() {
       return this.getValueAsStringProperty("description");
    }

	/**
	 * Sets the UI radio group's developer name property value.
	 *
	 * @param p the developer name property value
	 */
	public void setObjectName(String p){
		this.setObjectName(p!=null ? new StringProperty(p): null);
	}
	
	/**
	 * Sets the UI radio group's developer name property value.
     * 
     * @param p the developer name property value
     */
    public void setObjectName(StringProperty p){
       // The object name is stored under "developer name", not under a key matching the method
       // name. getObjectName must read the same key.
       this.insertValue("developer name", p);
    }
    
    /**
     * Gets the UI radio group's developer name property value.
     *
     * @return the developer name property value
     */
	public StringProperty getObjectName() {
       return this.getValueAsStringProperty("developer name");
    }

	/**
	 * Sets the UI radio group's tooltip text property value.
	 *
	 * @param p the tooltip text property value
	 */
	public void setTooltipText(String p){
		this.setTooltipText(p!=null ? new StringProperty(p): null);
	}
	
	/**
	 * Sets the UI radio group's tooltip text property value.
     * 
     * @param p the tooltip property value
     */
    public void setTooltipText(StringProperty p){
       // The tooltip text is stored under the short key "tooltip", which getTooltipText reads
       // back.
       this.insertValue("tooltip", p);
    }
    
    /**
     * Gets the UI radio group's tooltip text property value.
     *
     * @return the tooltip text property value
     */
	public StringProperty getTooltipText() {
       return this.getValueAsStringProperty("tooltip");
    }

	/**
	 * Sets the radio group's caption property value.
	 *
	 * @param p the caption property value
	 */
	public void setCaption(String p){
		this.setCaption(p!=null ? new StringProperty(p): null);
	}
	
	/**
	 * Sets the UI radio group's caption property value.
     * 
     * @param p the caption property value
     */
    public void setCaption(StringProperty p){
       // The caption is stored under the key "prompt", not "caption". getCaption reads "prompt",
       // so the two must change together.
       this.insertValue("prompt", p);
    }
    
    /**
     * Gets the UI radio group's caption property value.
     *
     * @return the caption property value
     */
	public StringProperty getCaption() {
       return this.getValueAsStringProperty("prompt");
    }

    // <editor-fold defaultstate="collapsed" desc="Builder">
    /**
	 * A builder for a RadioGroup description.  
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
         * This is kept 0-based, as the caller gave it; only setSelectedIndex converts it to the
         * stored 1-based form.
         */
        private Integer selectedIndex;
        
        /**
		 * Constructs a new RadioGroupDescription object based on this builder.
		 */
        @Override
        public RadioGroupDescription build() {
            return new RadioGroupDescription(this);
        }
        
        /**
		 * Sets the radio group's selected index property value to use for searching.
		 *
		 * @param p Sets the UI radio group's selected index property value
		 * @return this builder
		 */
        public T selectedIndex(Integer p) {
        	// Store the value untouched. Shifting it here would double the offset, since the
        	// constructor passes it through setSelectedIndex.
        	this.selectedIndex = p;
			return self();
		}
        
        /**
		 * Sets the UI radio group's selected item property value to use for searching, as a StringProperty.
		 * 
		 * @param p Sets the UI radio group's selected item property value
		 * @return this builder
		 */
        public T selectedItem(StringProperty p) {
			this.selectedItem = p;
			return self();
		}
        
        /**
		 * Sets the UI radio group's selected item property value to use for searching.
		 *
		 * @param p Sets the UI radio group's selected item property value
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
         * Sets the UI radio group's description property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI radio group's description property value
         * @return this builder
         */
        public T objectDescription(StringProperty p) {
			this.objectDescription = p;
			return self();
		}
		
        /**
		 * Sets the UI radio group's description property value to use for searching.
		 *
		 * @param p Sets the UI radio group's description property value
		 * @return this builder
		 */
        public T objectDescription(String p) {
			this.objectDescription = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the UI radio group's developer name property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI radio group's developer name property value
         * @return this builder
         */
        public T objectName(StringProperty p) {
			this.objectName = p;
			return self();
		}
		
        /**
		 * Sets the UI radio group's developer name property value to use for searching.
		 *
		 * @param p Sets the UI radio group's developer name property value
		 * @return this builder
		 */
        public T objectName(String p) {
			this.objectName = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the UI radio group's tooltip text property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI radio group's tooltip text property value
         * @return this builder
         */
        public T tooltipText(StringProperty p) {
			this.tooltipText = p;
			return self();
		}
		
        /**
		 * Sets the UI radio group's tooltip text property value to use for searching.
		 *
		 * @param p Sets the UI radio group's tooltip text property value
		 * @return this builder
		 */
        public T tooltipText(String p) {
			this.tooltipText = p!=null ? new StringProperty(p) : null;
			return self();
		}
        
        /**
         * Sets the radio group's caption property value to use for searching, as a StringProperty.
         * 
         * @param p Sets the UI radio group's caption property value
         * @return this builder
         */
        public T caption(StringProperty p) {
			this.caption = p;
			return self();
		}
		
        /**
		 * Sets the radio group's caption property value to use for searching.
		 *
		 * @param p Sets the UI radio group's caption property value
		 * @return this builder
		 */
        public T caption(String p) {
			this.caption = p!=null ? new StringProperty(p) : null;
			return self();
		}
    }
    
    /**
	 * Builder for {@link RadioGroupDescription}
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
