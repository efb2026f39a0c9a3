package com.hp.lft.sdk.internal;

/**
 * The kinds of lab command sent as ExecuteLabCommand.
 */
public enum LabCommandTypes {
	EnvironmentCommand,
	LabManageCommand,
	MobileDeviceCommand,
	ViewerCommand
}
