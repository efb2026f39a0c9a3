/*
 * Implements the WPF UiObjectBase contract on top of the shared UiObjectBase by reading named
 * properties and invoking named methods of the live object. Each fixed getter wraps one
 * getRealObjectProperty call in an LftFunc and passes it to
 * operationExecutionWrapper.executeWithEvents with ReportMode.ON_ERROR_ONLY. makeVisible and
 * showContextMenu instead wrap executeMethod in an LftAction and use the overload that takes no
 * report mode. getObjectProperty differs from the rest by calling getRealObjectProperty directly,
 * outside the wrapper, and native-object access is delegated to a behavior taken from the default
 * service registry.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.NativeObject;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.UiObjectBase;

/**
 * A test object controlled by an automation engine.
 */
class WpfUiObjectBase extends UiObjectBase implements com.hp.lft.sdk.wpf.UiObjectBase {

	/**
	 * Created from the default container's behavior factory with this instance. Because it is a
	 * field initializer, it is assigned only after the UiObjectBase constructor returns, so it is
	 * still null for any code that constructor runs.
	 */
	protected SupportsNativeObject nativeObjectBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createNativeObjectBehavior(this); 
	
	/**
	 * Package-private, so instances can be created only from this package; the type name and
	 * description go unchanged to UiObjectBase.
	 */
	WpfUiObjectBase(String testObjectType, Description identifier)  throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
	
	@Override
	public String getNativeClass() throws GeneralLeanFtException {
		// The anonymous function defers the property read until the wrapper invokes it, so the
		// read runs inside executeWithEvents rather than before it.
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("classname", String.class);
		}};
		
		// The two null arguments and ON_ERROR_ONLY are repeated in every fixed getter of this
		// class, so changing them here affects only getNativeClass.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean canFocus() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The value is requested as Boolean and auto-unboxed to the primitive return type,
				// so a null result would throw NullPointerException.
				return WpfUiObjectBase.this.getRealObjectProperty("canfocus", Boolean.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getObjectName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("devname", String.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}	
	
	@Override
	public String getFullNamePath() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("devnamepath", String.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}	

	@Override
	public String getFullType() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("wpftypename", String.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}	

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("attached text", String.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}	

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return WpfUiObjectBase.this.getRealObjectProperty("text", String.class);
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}	
	
	@Override
	public <TValue> TValue getObjectProperty(String propname, Class<TValue> returnType) throws GeneralLeanFtException {
		// Passes the caller's property name and return type straight through without
		// executeWithEvents, so no wrapper surrounds this read, unlike the fixed getters.
		return getRealObjectProperty(propname, returnType);
	}	
	
	@Override
	public void makeVisible() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The method name string is passed to executeMethod as written, and any result is
				// dropped because LftAction returns nothing.
				WpfUiObjectBase.this.executeMethod("MakeVisible");
			}};
		// Uses the three-argument overload with no ReportMode, unlike the getters above.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void showContextMenu() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				WpfUiObjectBase.this.executeMethod("ShowContextMenu");
			}};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public NativeObject getNativeObject() throws GeneralLeanFtException {	
		LftFunc<NativeObject> func = new LftFunc<NativeObject>() {
			@Override
			public NativeObject invoke() throws GeneralLeanFtException {
				// Reads the field through the outer instance when the wrapper invokes the
				// function, so it uses whatever behavior the field holds at that moment.
				return nativeObjectBehavior.getNativeObject();
		}};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

}
