/*
 * Gives each desktop UI object its pointer, keyboard, drag-and-drop, geometry and state
 * operations. The constructor asks the default container's BehaviorFactory for one behavior per
 * capability and passes this object to each; the public methods then forward to those behaviors.
 * Actions and state reads are wrapped as LftAction or LftFunc and run through
 * operationExecutionWrapper.executeWithEvents. drag, drop and the location and size getters call
 * their behavior directly, outside the wrapper. mouseMove reaches the engine through executeMethod
 * rather than through a behavior.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.DragAndDropArgs;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;

import java.awt.Dimension;
import java.awt.Point;
import java.util.EnumSet;

/**
 * The shared UI-object capabilities of the desktop technologies: click, double click, keys, drag
 * and drop and location through the behaviors of the BehaviorFactory, and the common state
 * properties (enabled, visible, focused, nativeclass, regexpwndtitle, hwnd) read from the engine.
 * Every operation runs through operationExecutionWrapper; reads report only on error.
 */
public abstract class UiObjectBase extends TestObjectBase implements com.hp.lft.sdk.UiObjectBase, SupportDragAndDropImplementation {

	/**
	 * The behaviors are created once per object in the constructor; the fields are protected and
	 * not final, so subclasses can replace any of them.
	 */
	protected Clickable clickBehavior;
	protected DoubleClickable doubleClickBehavior;
	protected SupportSendKeys sendKeysBehavior;
	protected SupportDragAndDropImplementation dragAndDropBehavior;
	protected LocationInfoProvider locationInfoProviderBehavior;

	/**
	 * The base constructor runs first, so the type and description are set before the factory
	 * receives this; each behavior is built while the subclass constructors have not yet run.
	 */
	protected UiObjectBase(String testObjectType, Description description) throws GeneralLeanFtException {
		super(testObjectType, description);
		BehaviorFactory behaviorFactory = ServiceRegistry.getDefaultContainer().getBehaviorFactory();
		clickBehavior = behaviorFactory.createClickBehavior(this);
		doubleClickBehavior = behaviorFactory.createDoubleClickBehavior(this);
		sendKeysBehavior = behaviorFactory.createSendKeysBehavior(this);
		dragAndDropBehavior = behaviorFactory.createDragAndDropBehavior(this);
		locationInfoProviderBehavior = behaviorFactory.createLocationInfoProviderBehavior(this);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		// Overloads that take parameters append the same values their action uses after the two
		// nulls, so the wrapper receives the operation's arguments along with the action.
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickBehavior.click();
			}
		}, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickBehavior.click(button);
			}
		}, null, null, button);
	}

	@Override
	public void click(final ClickArgs args) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				clickBehavior.click(args);
			}
		}, null, null, args);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick();
			}
		}, null, null);
	}

	@Override
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick(button);
			}
		}, null, null, button);
	}

	@Override
	public void doubleClick(final ClickArgs args) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				doubleClickBehavior.doubleClick(args);
			}
		}, null, null, args);
	}

	@Override
	public void sendKeys(final String keys) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(keys);
			}
		}, null, null, keys);
	}

	@Override
	public void sendKeys(final String keys, final EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				sendKeysBehavior.sendKeys(keys, modifiers);
			}
		}, null, null, keys, modifiers);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(dropTarget);
			}
		}, null, null, dropTarget);
	}

	@Override
	public void dragAndDropOn(final SupportDragAndDrop dropTarget, final DragAndDropArgs args) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				dragAndDropBehavior.dragAndDropOn(dropTarget, args);
			}
		}, null, null, dropTarget, args);
	}

	/**
	 * Splits one drag and drop into two separate calls on the behavior, both made directly rather
	 * than through operationExecutionWrapper.
	 */
	@Override
	public void drag(DragAndDropArgs args) throws GeneralLeanFtException {
		dragAndDropBehavior.drag(args);
	}

	@Override
	public void drop(DragAndDropArgs args) throws GeneralLeanFtException {
		dragAndDropBehavior.drop(args);
	}

	/**
	 * No behavior covers mouse movement, so the engine method "MouseMove" is invoked with the
	 * Location as its only argument.
	 */
	@Override
	public void mouseMove(final Location where) throws GeneralLeanFtException {
		operationExecutionWrapper.executeWithEvents(new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("MouseMove", where);
			}
		}, null, null, where);
	}

	/**
	 * Location and size come straight from the location behavior, without
	 * operationExecutionWrapper.
	 */
	@Override
	public Point getLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getLocation();
	}

	@Override
	public Point getAbsoluteLocation() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getAbsoluteLocation();
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		return locationInfoProviderBehavior.getSize();
	}

	/**
	 * Each state getter below reads one real-object property by its engine name and converts it to
	 * the requested class; all of them pass ReportMode.ON_ERROR_ONLY.
	 */
	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("enabled", Boolean.class);
			}
		};
		// The Boolean from the wrapper is unboxed to the primitive return type.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isVisible() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("visible", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isFocused() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("focused", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getNativeClass() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The engine's "nativeclass" string is returned as given, with no change to case
				// or format.
				return getRealObjectProperty("nativeclass", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getWindowTitleRegExp() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("regexpwndtitle", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getHandle() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// "hwnd" is read as an Integer and unboxed to int on return.
				return getRealObjectProperty("hwnd", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
