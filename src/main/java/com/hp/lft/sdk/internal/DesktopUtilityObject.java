/*
 * Empty desktop implementation of UtilityObject, adding no members.
 */
package com.hp.lft.sdk.internal;

public class DesktopUtilityObject implements UtilityObject {

}
