package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.UiObjectBase;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A standard Windows combo box.
 */
@LeanFtType(TypeName = "ComboBox")
@Technology(TechnologyName = "Standard Windows")
public interface ComboBox extends UiObjectBase, TestObject {

	/**
	 * Returns the texts of all the items, in their order.
	 */
	List<String> getItems() throws GeneralLeanFtException;

	/**
	 * Returns the text of the selected item.
	 */
	String getSelectedItem() throws GeneralLeanFtException;

	/**
	 * Selects the item at the zero-based index.
	 */
	void select(int index) throws GeneralLeanFtException;

	/**
	 * Selects the item with the text.
	 */
	void select(String item) throws GeneralLeanFtException;

	/**
	 * Opens the drop-down list.
	 */
	void open() throws GeneralLeanFtException;
}
