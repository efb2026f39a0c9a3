package com.hp.lft.sdk;

/**
 * A description value that is copied by clone when the description holding it is cloned.
 */
public interface CloneableObject extends Cloneable {

	Object clone() throws CloneNotSupportedException;
}
