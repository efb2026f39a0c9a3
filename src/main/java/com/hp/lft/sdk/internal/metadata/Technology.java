package com.hp.lft.sdk.internal.metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The technology of a test-object interface. TestObjectFactoryManager routes the interface to the
 * factory whose supported technology has this name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Technology {

	String TechnologyName();
}
