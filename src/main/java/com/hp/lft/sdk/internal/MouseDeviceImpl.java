/*
 * Each public method wraps a replay call in an LftAction and runs it through one shared wrapper.
 * The wrapper is built on a DesktopUtilityObject, so the operation events see the caller's own
 * arguments. replay sends the operation name and its wire arguments with the environment as a
 * device replay utility command. A MouseButton is sent as its value.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.MouseDevice;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay.UtilityObjectCommandTypes;

import java.awt.Point;

/**
 * The mouse of the local desktop (no environment) or of a desktop environment. Each action is a
 * device replay utility command: "Press" and "Release" (point, button value), "Move" (point),
 * "Drag" (from, to, button value); the environment's info goes with it.
 */
public class MouseDeviceImpl implements MouseDevice {

	/**
	 * Because this field is static, every instance uses this single wrapper, whatever its
	 * environment.
	 */
	private static final OperationExecutionWrapper operationExecutionWrapper = new TestObjectOperationWrapper(new DesktopUtilityObject());

	private final DesktopEnvironmentImpl environment;

	public MouseDeviceImpl(DesktopEnvironmentImpl environment) {
		this.environment = environment;
	}

	@Override
	public void press(final Point point, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button is dereferenced only when the action runs inside the wrapper, not
				// when press is called.
				replay("Press", point, button.getValue());
			}
		};
		// The events receive the Point and MouseButton objects themselves, not the button's wire
		// value.
		operationExecutionWrapper.executeWithEvents(action, null, null, point, button);
	}

	@Override
	public void release(final Point point, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				replay("Release", point, button.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, point, button);
	}

	@Override
	public void move(final Point point) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				replay("Move", point);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, point);
	}

	@Override
	public void drag(final Point from, final Point to, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				replay("Drag", from, to, button.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, from, to, button);
	}

	/**
	 * The return type is null because no result is needed; anything the executer returns is
	 * discarded.
	 */
	private void replay(String operation, Object... arguments) throws GeneralLeanFtException {
		ServiceRegistry.getDefaultContainer().getUtilityObjectExecuter()
				.execute(UtilityObjectCommandTypes.ExecuteDeviceReplayCommand, environment, operation, null, arguments);
	}
}
