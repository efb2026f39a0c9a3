package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * Double-clicks the target through its "DblClick" operation, with the same arguments as
 * ClickBehavior. (The UI Automation double click is DoubleClickBehavior.)
 */
class MouseDoubleClickBehavior implements DoubleClickable {

	static final String DOUBLE_CLICK_METHOD_NAME = "DblClick";

	private final ClickBehavior clickBehavior;

	MouseDoubleClickBehavior(TestObjectBase target) {
		this.clickBehavior = new ClickBehavior(target, DOUBLE_CLICK_METHOD_NAME);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		clickBehavior.click();
	}

	@Override
	public void doubleClick(MouseButton button) throws GeneralLeanFtException {
		clickBehavior.click(button);
	}

	@Override
	public void doubleClick(ClickArgs args) throws GeneralLeanFtException {
		clickBehavior.click(args);
	}
}
