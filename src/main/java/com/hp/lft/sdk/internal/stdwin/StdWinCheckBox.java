/*
 * Drives a standard Windows check box. The state is read from the native "checked" property and
 * written by calling the native "Set" method, with CheckBoxStateConvertor translating between
 * native constants and CheckedState in each direction.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.stdwin.CheckBox;

class StdWinCheckBox extends StdWinUiObjectBaseWithLayoutInfo implements CheckBox{
	
	final static String CheckBoxTypeName = "WinCheckBox";	
		 
		StdWinCheckBox (Description description)throws GeneralLeanFtException
		{
			super(CheckBoxTypeName,description);
		}
		
		/**
		 * Lets a subclass reuse this behavior under its own test-object type name instead of
		 * WinCheckBox.
		 */
		protected StdWinCheckBox (String testObjectClassName, Description description)throws GeneralLeanFtException
		{
			super(testObjectClassName,description);
		}

		@Override
	   public CheckedState getState() throws GeneralLeanFtException {
		   LftFunc<CheckedState> implementation = new LftFunc<CheckedState>(){

				@Override
				public CheckedState invoke() throws GeneralLeanFtException 
		 		{
	    			return CheckBoxStateConvertor.convertNativeConstToCheckedEnum(getRealObjectProperty("checked",String.class));
	 		}
		   };
			// The read passes ReportMode.ON_ERROR_ONLY, while setState passes the requested state
			// as its argument.
			return operationExecutionWrapper.executeWithEvents(implementation, null, null, ReportMode.ON_ERROR_ONLY);
	   }

		@Override
	   public void setState(final CheckedState checkValue) throws GeneralLeanFtException {
		   LftAction implementation = new LftAction(){

				@Override
				public void invoke() throws GeneralLeanFtException 
		 		{
	    			// The enum-to-native conversion happens inside the action, so it runs only
	    			// when the wrapper invokes it.
	    			executeMethod("Set",CheckBoxStateConvertor.convertCheckedEnumToNativeConst(checkValue));
	 		}
		   };
			operationExecutionWrapper.executeWithEvents(implementation, null, null, checkValue);
	   }


}
