/*
 * Represents one item of a Java expand bar by pairing the owning bar with an opaque identifier.
 * Collapse, expand and label reads are all forwarded to the owner along with that identifier. Each
 * runs inside a TestObjectOperationWrapper built from this item and its owner. The text
 * representation is cached lazily from the label.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.ExpandBarItem;

public class JavaExpandBarItem implements ExpandBarItem, ContainerItem {
	
	private final JavaExpandBar ownerExpandBar;
	/**
	 * Only ever passed back to the owning bar; this class never inspects it.
	 */
	private final Object identifier;
	/**
	 * Not final because getTextRepresentation fills it on first use when the constructor received
	 * null.
	 */
	private String textRepresentation;
	private final TestObjectOperationWrapper operationWrapper;
	
	JavaExpandBarItem(JavaExpandBar ownerExpandBar, Object identifier, String textRepresentation){
		this.ownerExpandBar = ownerExpandBar;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerExpandBar);
	}

	@Override
	public Object getIdentifier() {
		return this.identifier;
	}

	@Override
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerExpandBar.itemCollapse(identifier);				
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void expand() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerExpandBar.itemExpand(identifier);				
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public String getLabel() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return ownerExpandBar.getItemLabel(identifier);	
			}
		};	
		return operationWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// A null cache triggers a label read, and if the label itself comes back null, the read
		// repeats on every later call.
		if(this.textRepresentation == null){
			this.textRepresentation = getLabel();
		}
		return this.textRepresentation;
	}
}
