/*
 * Reads the proxy's Count property, then calls its Item method for each index from zero up to
 * Count minus one, collecting the results in order.
 */
package com.hp.lft.sdk.internal.uiapro;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.DynamicObjectProxy;

import java.util.ArrayList;
import java.util.List;

class CustomTestObjectHelper {
	static List<Object> RetrieveDynamicObjectProxyItemsList(DynamicObjectProxy objectProxy) throws GeneralLeanFtException {
	    List<Object> items = new ArrayList<>();
	    
	    Integer countResult = objectProxy.getProperty("Count", Integer.class);
	    
	    // A Count of 0 skips the loop and returns an empty list.
	    for(int i = 0; i < countResult; i++) {
	        Object item = objectProxy.<Object>invokeMethod("Item", Object.class, new Object[] {i});
	        items.add(item);
	    }
	    return items;
	}
}
