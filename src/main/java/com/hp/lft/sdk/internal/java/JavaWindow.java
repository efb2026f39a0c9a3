/*
 * Java window test object whose window actions are each one executeMethod call with a fixed name,
 * such as "Activate", "Close", "Maximize", "Minimize", "Restore", "Move" or "Resize". Each action
 * is wrapped in an LftAction and reported with the caller's arguments. Queries read window
 * properties through the inherited helpers and pass ReportMode.ON_ERROR_ONLY. getWindowState reads
 * two properties in a single call and ranks them. The package constructor fixes the type
 * "JavaWindow", and the protected constructor lets subclasses pass their own type.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Window;

import java.awt.Dimension;
import java.awt.Point;

class JavaWindow extends JavaUiObjectBase implements Window {
	
	/**
	 * This type string goes to the base constructor when no other type is given.
	 */
	static final String JavaWindowType = "JavaWindow";

	JavaWindow(Description filter) throws GeneralLeanFtException {
		super(JavaWindowType, filter);
	}
	
	/**
	 * Lets subclasses reuse the window behavior under their own object type.
	 */
	protected JavaWindow(String type, Description filter) throws GeneralLeanFtException{
		super(type, filter);
	}

	public void activate() throws GeneralLeanFtException {
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	public void close() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void maximize() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Maximize");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void minimize() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Minimize");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void move(final Point point) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// Sends the point's coordinates itself, so the operation is reported once, with the
				// Point. A null point throws NullPointerException inside the action.
				executeMethod("Move", point.x, point.y);
			}
		};
		// Only the Point is handed to the wrapper, while the action sends its x and y values.
		operationExecutionWrapper.executeWithEvents(action, null, null, point);
	}

	public void move(final int x, final int y) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Move", x, y);
			}
		};
		// Both ints are reported to the wrapper, matching what the action sends.
		operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
	}

	public void resize(final Dimension size) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				// As move(Point): reported once, with the Dimension. A null size throws
				// NullPointerException inside the action.
				executeMethod("Resize", size.width, size.height);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, size);
	}

	public void resize(final int width, final int height) throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Resize", width, height);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
	}

	public void restore() throws GeneralLeanFtException{
		LftAction action = new LftAction(){
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Restore");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public boolean isMaximizable() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			public Boolean invoke() throws GeneralLeanFtException {
				// Parsed as an integer by the inherited helper, so a non-integer value throws
				// NumberFormatException.
				return getRealObjectPropertyNumericStringToBool("maximizable");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	public WindowState getWindowState() throws GeneralLeanFtException {
		LftFunc<Object[]> func = new LftFunc<Object[]>(){
			public Object[] invoke() throws GeneralLeanFtException {
				// The order matters: index 0 holds "maximized" and index 1 holds "minimized", and
				// the checks below read them by position.
				return getRealObjectProperties("maximized", "minimized");
			}
		};
		
		Object[] propsArr = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		
		// Maximized is tested first, so if both values are "1" the result is MAXIMIZED. A value
		// such as "2" does not count, and non-integer text throws NumberFormatException.
		if (Integer.parseInt(propsArr[0].toString()) == 1){
			return WindowState.MAXIMIZED;
		} else if (Integer.parseInt(propsArr[1].toString()) == 1){
			return WindowState.MINIMIZED;
		}
		
		// Reached when neither value equals 1, for example "0" and "0".
		return WindowState.NORMAL;
	}
	
	public boolean isMinimizable() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyNumericStringToBool("minimizable");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	public boolean isJavaWindow() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			public Boolean invoke() throws GeneralLeanFtException {
				// This query reads the "java window" property under the same integer rule as the
				// other queries.
				return getRealObjectPropertyNumericStringToBool("java window");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	public boolean isResizable() throws GeneralLeanFtException{
		LftFunc<Boolean> func = new LftFunc<Boolean>(){
			public Boolean invoke() throws GeneralLeanFtException {
				// Only this query uses the lenient parser, which accepts "true"/"false" as well as
				// numbers such as "1" or "0.0".
				return getRealObjectPropertyNumericOrBooleanStringToBool("resizable");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	public String getTitle() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>(){
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("title", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
