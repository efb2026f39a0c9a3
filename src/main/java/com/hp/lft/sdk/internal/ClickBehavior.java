package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * Clicks the target through its "Click" operation: (x, y, button) with the -9999 pair for the
 * default location, or (Location, button). The button is sent as its numeric value.
 */
class ClickBehavior implements Clickable {

	static final String CLICK_METHOD_NAME = "Click";
	static final int NO_COORDINATE = -9999;

	private final TestObjectBase target;
	private final String methodName;

	ClickBehavior(TestObjectBase target) {
		this(target, CLICK_METHOD_NAME);
	}

	ClickBehavior(TestObjectBase target, String methodName) {
		this.target = target;
		this.methodName = methodName;
	}

	@Override
	public void click() throws GeneralLeanFtException {
		click(MouseButton.LEFT);
	}

	@Override
	public void click(MouseButton button) throws GeneralLeanFtException {
		target.executeMethod(methodName, NO_COORDINATE, NO_COORDINATE, button.getValue());
	}

	@Override
	public void click(ClickArgs args) throws GeneralLeanFtException {
		target.executeMethod(methodName, args.getLocation(), args.getButton().getValue());
	}
}
