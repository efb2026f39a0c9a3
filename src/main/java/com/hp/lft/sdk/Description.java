package com.hp.lft.sdk;

/**
 * A description identifies a test object by its properties. Test objects keep their own copy of
 * a description, so every description must be cloneable.
 */
public interface Description {

	Object clone() throws CloneNotSupportedException;
}
