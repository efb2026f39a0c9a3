/*
 * Carries out double-clicks by calling the target test object's "Activate" method, either with a
 * sentinel coordinate pair that asks for the default location or with a given Location.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.uiapro.DoubleClickable;

public class DoubleClickBehavior implements DoubleClickable {

    final static String DOUBLE_CLICK_METHOD_NAME = "Activate";
    final int noCoordinate = -9999; //Used to signal that double click should be performed at the default location

    private void setTarget(TestObjectBase value) {
        this.target = value;
    }

    TestObjectBase getTarget() {
        return target;
    }
    private TestObjectBase target;

    public DoubleClickBehavior(TestObjectBase target) {
        setTarget(target);
    }

    @Override
    public void doubleClick() throws GeneralLeanFtException {
        // The sentinel is passed as both x and y, which selects the default location.
        getTarget().executeMethod(DOUBLE_CLICK_METHOD_NAME, noCoordinate, noCoordinate);
    }

    @Override
    public void doubleClick(Location location) throws GeneralLeanFtException {
        getTarget().executeMethod(DOUBLE_CLICK_METHOD_NAME, location);
    }
}
