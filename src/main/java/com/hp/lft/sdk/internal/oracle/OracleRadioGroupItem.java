/*
 * Represents one item of an Oracle radio group as a lightweight handle. It stores only the owning
 * group and an identifier, and fetches live state through the owner. isSelected runs the owner's
 * query inside an operation wrapper that is bound to both the item and its group.
 */
package com.hp.lft.sdk.internal.oracle;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.oracle.RadioGroupItem;

class OracleRadioGroupItem implements ContainerItem, RadioGroupItem {
    protected OracleRadioGroup ownerRadioGroup;

    private final Object identifier;
    private final TestObjectOperationWrapper operationWrapper;

    OracleRadioGroupItem(OracleRadioGroup ownerRadioGroup, Object identifier) {
        this.ownerRadioGroup = ownerRadioGroup;
        this.identifier = identifier;
        // The wrapper is created once, with the item and its owner together, and is reused by
        // every isSelected call on this item.
        this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerRadioGroup);
    }

    @Override
    public Object getIdentifier() {
        return this.identifier;
    }

    @Override
    public String getTextRepresentation() throws GeneralLeanFtException {
        // The text comes from the identifier alone, with no call to the group, so a null
        // identifier throws NullPointerException here.
        return this.identifier.toString();
    }

    @Override
    public boolean isSelected() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return ownerRadioGroup.isItemSelected(identifier);
            }
        };

        // The owner's query is packaged as an LftFunc so that executeWithEvents runs it, with
        // ReportMode.ON_ERROR_ONLY passed as the report mode.
        return this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }
}
