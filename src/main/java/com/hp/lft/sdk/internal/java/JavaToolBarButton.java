/*
 * Represents one button of a Java toolbar through its owning JavaToolBar and an identifier. Each
 * query or action forwards that identifier to a matching method on the owner. Every forwarded call
 * runs inside an operation wrapper built once from this button and its owner. Queries run with
 * ReportMode.ON_ERROR_ONLY, while press and showDropdown use the overload that takes no report
 * mode.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.ToolBarButton;

class JavaToolBarButton implements ToolBarButton, ContainerItem {

    private final JavaToolBar ownerToolBar;
    /**
     * Opaque to this class: it is only handed back to the owning toolbar or returned from
     * getIdentifier.
     */
    private final Object identifier;
    /**
     * Not final, because a null passed to the constructor is filled in lazily by
     * getTextRepresentation.
     */
    private String textRepresentation;

    private final OperationExecutionWrapper operationWrapper;

    public JavaToolBarButton(JavaToolBar ownerToolBar, Object identifier, String textRepresentation) {
        this.identifier = identifier;
        this.ownerToolBar = ownerToolBar;
        this.textRepresentation = textRepresentation;
        // Built once per button from the button and its owner, and shared by every method below.
        operationWrapper = new TestObjectOperationWrapper(this, ownerToolBar);
    }

    @Override
    public Object getIdentifier() {
        return identifier;
    }

    public boolean isEnabled() throws GeneralLeanFtException{
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return ownerToolBar.isItemEnabled(identifier);
            }
        };
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public int getIndex() throws GeneralLeanFtException {
        LftFunc<Integer> func = new LftFunc<Integer>() {
            @Override
            public Integer invoke() throws GeneralLeanFtException {
                return ownerToolBar.getItemIndex(identifier);
            }
        };
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return ownerToolBar.getItemName(identifier);
            }
        };
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public boolean isSelected() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return ownerToolBar.isItemSelected(identifier);
            }
        };
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public void showDropdown() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerToolBar.showDropdown(identifier);
            }
        };
        operationWrapper.executeWithEvents(action, null, null);
    }

	@Override
	public void press() throws GeneralLeanFtException{
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerToolBar.pressItem(identifier);
            }
        };
        operationWrapper.executeWithEvents(action, null, null);
	}

    @Override
    public String getTextRepresentation() throws GeneralLeanFtException {
        // Caches the first answer. A null text representation costs one getName round trip through
        // the owner, after which the stored name is returned even if the button's name later
        // changes. If getName itself returns null, the next call asks again.
        if (textRepresentation == null) {
            textRepresentation = getName();
        }
        return textRepresentation;
    }
}
