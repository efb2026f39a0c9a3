/*
 * Mutable, chainable holder of auto-scroll options, read by AiRunSettings through package-private
 * getters.
 */
package com.hp.lft.sdk.ai;

public class AiAutoScrollSettings
{
    /**
     * Stays null until enable or disable is called; AiRunSettings sends nothing while it is null.
     */
    private Boolean enabled;
    private ScrollDirection direction;
    private int maxScrolls;

    public AiAutoScrollSettings enable()
    {
        this.enabled = true;
        return this;
    }

    public AiAutoScrollSettings enable(ScrollDirection direction, int maxScrolls)
    {
        if (direction == null) {
            throw new IllegalArgumentException("direction argument can't be null");
        }

        if (maxScrolls <= 0) {
            throw new IllegalArgumentException("maxScrolls argument can't be <=0");
        }

        // Both arguments are validated before any field changes, so a rejected call leaves the
        // earlier settings intact.
        enable();
        this.direction = direction;
        this.maxScrolls = maxScrolls;
        return this;
    }

    /**
     * Keeps any earlier direction and maxScrolls; AiRunSettings does not send them while disabled.
     */
    public AiAutoScrollSettings disable()
    {
        this.enabled = false;
        return this;
    }

    Boolean getEnabled()
    {
        return this.enabled;
    }

    ScrollDirection getDirection()
    {
        return this.direction;
    }

    int getMaxScrolls()
    {
        return this.maxScrolls;
    }
}
