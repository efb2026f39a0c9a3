package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Mobile text input. setSecure enters text into a field where isPassword is true, and setText
 * enters plain text. Every method, including setFocus, declares GeneralLeanFtException.
 */
@LeanFtType(TypeName = "EditField" )
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = EditFieldDescription.class )
public interface EditField extends UiObjectBase, TestObject{
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Gets is password 
	 * @return - The value indicates whether this has password
	 * @throws GeneralLeanFtException
	 */	
	public boolean isPassword() throws GeneralLeanFtException;
	/**
	 * <br/>
	 * 
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Set text to the element.<br/>
	 * 
	 * Sets the text  to be entered into the text field.
	 * @param text -The text  to be entered into the text field.
	 */
	public void setText(String text) throws GeneralLeanFtException;
	/**
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Set text when this is password.
	 * @param text - The text  to be entered into the text field.
	 * @throws GeneralLeanFtException - Throws when failed to set text when this object is password.
	 */	
	public void setSecure(String text) throws GeneralLeanFtException;
	/**
	 * <br/>
	 * 
	 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Set focus to the element.<br/>
	 * 
	 * Sets the focus  to the element.
	 */
	public void setFocus() throws GeneralLeanFtException;

}
