/*
 * Property-bag description for AI objects. Each setter stores a value under a fixed key in the
 * inherited properties map, getters read it back, and getMap exposes that same map. A locator is
 * stored wrapped in a flattener chosen by its type and unwrapped on read. A self-typed builder
 * collects class, text and locator and applies them through the same setters.
 */
package com.hp.lft.sdk.ai;

import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.internal.MapHolder;
import com.hp.lft.sdk.internal.ai.LocatorFlatter;
import com.hp.lft.sdk.internal.ai.PositionFlatter;
import com.hp.lft.sdk.internal.ai.VriFlatter;

import java.util.Map;

public class AiObjectDescription extends PropertiesDescription implements MapHolder
{
    public AiObjectDescription()
    {
    }

    public AiObjectDescription(String aiClass)
    {
        setAiClass(aiClass);
    }

    public AiObjectDescription(String aiClass, String text)
    {
        setAiClass(aiClass);
        setText(text);
    }

    /**
     * All three setters are called, so any field the builder left unset is passed on as null.
     */
    protected AiObjectDescription(Init<?> init)
    {
        setAiClass(init.aiClass);
        setText(init.text);
        setLocator(init.locator);
    }

    public void setAiClass(String aiClass)
    {
        insertValue("control_class", aiClass);
    }

    public String getAiClass()
    {
        return (String) getValueAs("control_class");
    }

    public void setText(String text)
    {
        // A null text is stored as null rather than wrapped in a StringProperty.
        insertValue("text", (text != null) ? new StringProperty(text) : null);
    }

    public StringProperty getText()
    {
        return getValueAsStringProperty("text");
    }

    public void setLocator(Locator locator)
    {
        if (locator == null) {
            insertValue("Selector", null);
            return;
        }

        // Any locator that is not a Position is cast to Relation, so another Locator type fails
        // with ClassCastException.
        if (locator instanceof Position) {
            insertValue("Selector", new PositionFlatter((Position) locator));
        } else { // VRI
            insertValue("Selector", new VriFlatter((Relation) locator));
        }
    }

    public Locator getLocator()
    {
        LocatorFlatter flatter = (LocatorFlatter) getValueAs("Selector");
        return (flatter != null) ? (Locator) flatter.get() : null;
    }

    @Override
    public Map<String, Object> getMap()
    {
        // Returns the inherited map itself, so changes made by the caller alter this description.
        return this.properties;
    }

    protected static abstract class Init<T extends Init<T>>
    {
        private String aiClass;
        private String text;
        private Locator locator;
            
        /**
         * Lets the chained setters in a subclass return that subclass type.
         */
        protected abstract T self();

        public AiObjectDescription build()
        {
            return new AiObjectDescription(this);
        }

        public T aiClass(String aiClass)
        {
            this.aiClass = aiClass;
            return self();
        }

        public T text(String text)
        {
            this.text = text;
            return self();
        }

        public T locator(Locator locator)
        {
            this.locator = locator;
            return self();
        }
    }
    
    public static class Builder extends Init<Builder>
    {
        @Override
        protected Builder self() {return this;}
    }

}
