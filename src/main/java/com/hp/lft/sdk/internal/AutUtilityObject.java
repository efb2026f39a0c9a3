/*
 * A UtilityObject with no members that AutImpl passes to its operation wrapper.
 */
package com.hp.lft.sdk.internal;

public class AutUtilityObject implements UtilityObject{

}
