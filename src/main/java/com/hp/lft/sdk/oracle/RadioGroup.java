package com.hp.lft.sdk.oracle;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * An Oracle radio group.
 */
@LeanFtType(TypeName = "RadioGroup")
@Technology(TechnologyName = "Oracle")
@DefaultDescriptionClass(Type = RadioGroupDescription.class)
public interface RadioGroup extends UiObjectBase, TestObject {

	/**
	 * Returns the group's items, known by their zero-based index.
	 */
	List<RadioGroupItem> getItems() throws GeneralLeanFtException;
}
