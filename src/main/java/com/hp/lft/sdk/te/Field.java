package com.hp.lft.sdk.te;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WaitUntilVisibleProvider;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * <p>
 * Fields are used to interact with the terminal emulator.
 * </p>
 */
@LeanFtType(TypeName = "Field")
@Technology(TechnologyName = "Terminal Emulators")
@DefaultDescriptionClass(Type = FieldDescription.class)
public interface Field extends TestObject, WaitUntilVisibleProvider {

	/**
	 * <p>
	 * Gets the text within the block.
	 * </p>
	 * 
	 * @return Text within block
	 * @exception GeneralLeanFtException
	 */
	String getText() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Gets the length of the block.
	 * </p>
	 * 
	 * @return Length of the block
	 * @exception GeneralLeanFtException
	 */
	int getLength() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Gets the attached text of the block.
	 * </p>
	 * 
	 * @return Attached text
	 * @exception GeneralLeanFtException
	 */
	String getAttachedText() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Returns whether the block contains only numeric characters.
	 * </p>
	 * 
	 * @return <code>true</code> if block contains only numeric values, else
	 *         <code>false</code>
	 * @exception GeneralLeanFtException
	 */
	boolean isNumeric() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Returns whether the block is protected. Protected blocks allow the
	 * display of text, disallow the input of text via the mouse and keyboard
	 * and disallow navigation using <code>TAB, CTRL TAB, BACK TAB, CTRL BACK
	 * TAB</code> and cursor positioning using a mouse click or cursor
	 * positioning methods make no change to the TE screen.
	 * </p>
	 * 
	 * @return <code>true</code> if block is protected, else <code>false</code>
	 * @exception GeneralLeanFtException
	 */
	boolean isProtected() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Returns whether the block is visible. Visible blocks allow the display of
	 * text.
	 * </p>
	 * 
	 * @return <code>true</code> if block is visible, else <code>false</code>
	 * @exception GeneralLeanFtException
	 */
	@Override
	boolean isVisible() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Gets the identifier of the block. It is the property used
	 * to uniquely identify a block object.
	 * </p>
	 * 
	 * @return Identifier of block
	 * @exception GeneralLeanFtException
	 */
	int getId() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Gets the background color of the block. This property is a text
	 * description of the color.
	 * </p>
	 * 
	 * @return Background color of block.
	 * @exception GeneralLeanFtException
	 */
	String getBackgroundColor() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Gets the foreground color of the block. This method returns the string
	 * representation of the color.
	 * </p>
	 * 
	 * @return Foreground color of the block.
	 * @exception GeneralLeanFtException
	 */
	String getColor() throws GeneralLeanFtException;

	/**
	 * Screen position where the block begins. setCursor() moves the cursor to this point, and
	 * setCursor(long) counts its offset from it.
	 */
	Position getStartPosition() throws GeneralLeanFtException;

	/**
	 * <p>
	 * Sets the text to the screen position defined by block. Replaces any
	 * existing text.
	 * </p>
	 * 
	 * @param text
	 *            Text to be entered
	 * @param timeout Timeout for field
	 * @exception GeneralLeanFtException
	 * 
	 */
	void setText(String text, long timeout) throws GeneralLeanFtException;

	/**
	 * <p>
	 * Sets the text to the screen position defined by block. Replaces any
	 * existing text.
	 * </p>
	 * 
	 * @param text
	 *            Text to be entered
	 * @exception GeneralLeanFtException
	 * 
	 */
	void setText(String text) throws GeneralLeanFtException;

	/**
	 * <p>
	 * Sets the cursor position to a relative offset position with respect to
	 * the block.
	 * </p>
	 * 
	 * @param indexWithinField Index offset of attached text
	 * @exception GeneralLeanFtException
	 * 
	 * @see TerminalEmulator#setCursorPosition(int, int) 
	 * @see Window#setCursorPosition(int, int)
	 */
	void setCursor(long indexWithinField) throws GeneralLeanFtException;

	/**
	 * <p>
	 * Sets the cursor position to the start of the block.
	 * </p>
	 * 
	 * @exception GeneralLeanFtException
	 * @see TerminalEmulator#setCursorPosition(int, int)
	 * @see Window#setCursorPosition(int, int)
	 */
	void setCursor() throws GeneralLeanFtException;

	/**
	 * Enters text into the block with the same argument shape as setText(String). Unlike
	 * setText(String, long), it has no overload that takes a timeout.
	 */
	void setSecure(String text) throws GeneralLeanFtException;

}
