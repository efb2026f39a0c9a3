/*
 * Radio group test object whose getItems delegates to ContainerHelper with this group as the
 * Container, and whose items ask it by identifier whether they are selected.
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.oracle.RadioGroup;
import com.hp.lft.sdk.oracle.RadioGroupItem;

import java.util.List;

/**
 * Radio group whose items are known by their zero-based index. The native "selected index" is
 * 1-based, as RadioGroupDescription stores it.
 */
class OracleRadioGroup extends OracleUiObjectBase implements RadioGroup, Container<RadioGroupItem> {

	final static String RadioGroupTypeName = "OracleRadioGroup";

	OracleRadioGroup(Description description) throws GeneralLeanFtException {
		super(RadioGroupTypeName, description);
	}

	@Override
	public List<RadioGroupItem> getItems() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public RadioGroupItem createItemFromIdentifier(Object identifier, String text) {
		// The text argument is dropped: an item is known by its index alone.
		return new OracleRadioGroupItem(this, identifier);
	}

	@Override
	public int getMinimumItemIndex() {
		return 0;
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		// The native index is reduced by one to match the 0-based identifiers, so "selected index"
		// 3 matches identifier 2. The test is equals against a boxed Integer, so an identifier of
		// another type, such as a Long 2, never matches.
		return identifier.equals(getRealObjectProperty("selected index", Integer.class) - 1);
	}
}
