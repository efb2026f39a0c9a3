/*
 * A PowerBuilder list item is a handle holding only its owning list, its identifier and the text
 * it was created with. Each read of text, selection or focus runs a function that asks the owner
 * by identifier, under an operation wrapper bound to this item and the owner with error-only
 * reporting. The answer therefore reflects the list at call time, not at creation.
 */
package com.hp.lft.sdk.internal.powerbuilder;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.powerbuilder.ListItem;

/**
 * Item of a PowerBuilderListBase, known by its identifier (its index or its text). Its text,
 * selection and focus are asked of the owning list each time; the text it was made with is its
 * toString.
 */
class PowerBuilderListItem implements ContainerItem, ListItem {

	private final PowerBuilderListBase<?> owner;
	private final Object identifier;
	private final String text;
	private final TestObjectOperationWrapper operationWrapper;

	PowerBuilderListItem(PowerBuilderListBase<?> owner, Object identifier, String text) {
		this.owner = owner;
		this.identifier = identifier;
		this.text = text;
		// Built once per item from the item and its owner, and reused by all three reads.
		this.operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return owner.getItemText(identifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return owner.isItemSelected(identifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isFocused() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return owner.isItemFocused(identifier);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getTextRepresentation() {
		// Returns the creation-time text without asking the list, so it can differ from getText
		// once the list changes.
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
