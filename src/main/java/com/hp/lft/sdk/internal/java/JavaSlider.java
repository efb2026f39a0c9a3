/*
 * Exposes a Java slider, which may also be a scroll bar, through properties read from the real
 * object and through its "Drag" and "DragLine" methods. The numeric properties "value", "min" and
 * "max" are parsed from numeric strings into integers. Orientation is mapped from its string form
 * by SliderOrientationConverter. Every read and move runs inside operationExecutionWrapper; reads
 * pass ReportMode.ON_ERROR_ONLY, and moves pass their arguments when they have any.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Slider;
import com.hp.lft.sdk.java.SliderOrientation;

class JavaSlider extends JavaUiObjectBase implements Slider {

	final static String JavaSliderType = "JavaSlider";

	JavaSlider(Description template) throws GeneralLeanFtException {
		super(JavaSliderType, template);		
	}


	@Override
	public String getContainerAttachedText() throws GeneralLeanFtException {
		final LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return JavaSlider.this.getRealObjectProperty("container attached text", String.class);
			}
		};
		return operationExecutionWrapper.<String>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public SliderOrientation getOrientation() throws GeneralLeanFtException {
		final LftFunc<SliderOrientation> func = new LftFunc<SliderOrientation>() {
			@Override
			public SliderOrientation invoke() throws GeneralLeanFtException {
				String orientationString = JavaSlider.this.getRealObjectProperty("orientation", String.class);
				return SliderOrientationConverter.StringToOrientation(orientationString);
			}			
		};
		return operationExecutionWrapper.<SliderOrientation>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public int getPosition() throws GeneralLeanFtException {
		final LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Position, minimum and maximum all come from numeric-string properties, and each
				// Integer result is unboxed to int when the method returns.
				return JavaSlider.this.getRealObjectPropertyAsIntegerFromNumericString("value");
			}			
		};
		return operationExecutionWrapper.<Integer>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public void setPosition(final int position) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Moves to an absolute position with "Drag", while nextLine and previousLine take
				// relative steps with "DragLine".
				JavaSlider.this.executeMethod("Drag", position);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	@Override
	public int getMaxPosition() throws GeneralLeanFtException {
		final LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return JavaSlider.this.getRealObjectPropertyAsIntegerFromNumericString("max");
			}			
		};
		return operationExecutionWrapper.<Integer>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public int getMinPosition() throws GeneralLeanFtException {
		final LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return JavaSlider.this.getRealObjectPropertyAsIntegerFromNumericString("min");
			}			
		};
		return operationExecutionWrapper.<Integer>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);			
	}

	@Override
	public void nextLine(final int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The count goes to "DragLine" unchanged; the overload without arguments below
				// makes the same call with a count of 1.
				JavaSlider.this.executeMethod("DragLine", numberOfLines);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void nextLine() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaSlider.this.executeMethod("DragLine", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previousLine(final int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Moving back reuses "DragLine" with the count negated, e.g. previousLine(3) sends
				// -3 and previousLine(-2) sends 2; in int arithmetic Integer.MIN_VALUE negates to
				// itself.
				JavaSlider.this.executeMethod("DragLine", numberOfLines * -1);
			}
		};
		// The wrapper receives the caller's original count, not the negated value sent to
		// "DragLine".
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void previousLine() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaSlider.this.executeMethod("DragLine", -1);
			}
		};
		// Sends the same -1 step as previousLine(1), but no argument is forwarded to the wrapper.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public boolean isScrollBar() throws GeneralLeanFtException {
		final LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Whether this slider is a scroll bar is decided by the real object's
				// "is_scrollbar" flag, not by this class's type.
				return JavaSlider.this.getRealObjectPropertyNumericStringToBool("is_scrollbar");
			}
		};    			    			
		return operationExecutionWrapper.<Boolean>executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);		
	}	
}
