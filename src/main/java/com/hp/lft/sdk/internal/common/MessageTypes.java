/*
 * Defines the string values that name each kind of message. These cover session open and close,
 * command execution, application launch and attach, and device lists. They also cover spy and
 * record control, report settings, visual relations preview, native object calls, API test runs,
 * OCR engine queries, and AI settings and custom classes. Like MessageFieldNames, only constants
 * are held here, and each value, not its constant name, is the identifier used.
 */
package com.hp.lft.sdk.internal.common;

public class MessageTypes {
	/**
	 * Session, spy and record types use upper case with underscores, such as "NEW_SESSION"; the
	 * others use PascalCase strings.
	 */
	public static final String NewSessionCommand = "NEW_SESSION";
	public static final String CloseSessionCommand = "CLOSE_SESSION";
	public static final String ExecuteCommand = "ExecuteCommand";
    public static final String ExecuteUtilityObjectCommand = "ExecuteUtilityObjectCommand";
	public static final String ExecuteLabCommand = "ExecuteLabCommand";
	
	/**
	 * Value "LaunchApplication" differs from the constant name and from LaunchAutMessageType's
	 * "LaunchAut".
	 */
	public static final String LaunchMessageType = "LaunchApplication";	
	public static final String GetLocalSvLabServerInfoMessageType = "GetLocalSvLabServerInfo";
	public static final String AttachApplicationMessageType = "AttachApplication";
	public static final String GetAllOpenApplicationMessageType = "GetAllOpenApplication";
	public static final String LaunchAutMessageType = "LaunchAut";
	public static final String ManageAutMessageType = "ManageAut";
	public static final String GetMobileDevicesList = "GetMobileDevicesList";
	public static final String GetPublicMobileDevicesList = "GetPublicMobileDevicesList";

	public static final String SpyStartSpyingCommand = "START_SPYING";
	public static final String SpyStopSpyingCommand = "STOP_SPYING";
	public static final String SpyHoverCommand = "SPY_HOVER";
	public static final String SpyExtendedInfoCommand = "SPY_EXTENDED_INFO";
	public static final String SpyGetDescriptionCommand = "SPY_GET_DESCRIPTION";
	public static final String SpyStartLocateCommand = "START_LOCATE";
	public static final String SpyingEnded = "SPYING_ENDED";
	/**
	 * The value is "SPYING_STARTED", without the "Has" from the constant name.
	 */
	public static final String SpyingHasStarted = "SPYING_STARTED";

	public static final String StartRecord = "START_RECORD";
	public static final String StopRecord = "STOP_RECORD";
	public static final String RecordData = "RECORD_DATA";
	public static final String UpdateReportSettingsCommand = "UpdateReportSettingsCommand";
	public static final String PreviewVisualRelations = "PreviewVisualRelations";
	public static final String GetVisualRelationsInfo = "GetVisualRelationsInfo";
	public static final String HidePreviewVisualRelations = "HidePreviewVisualRelations";
	public static final String GetEnvironmentInfo = "GetEnvironmentInfo";
	public static final String OpenMobileDeviceRdpAndLaunchApp = "OpenMobileDeviceRdpAndLaunchApp";
	public static final String GetMobileCenterConfiguration = "GetMobileCenterConfiguration";
	public static final String GetDevicesWithOpenViewer = "GetDevicesWithOpenViewer";
	public static final String InvokeOnNativeObject = "InvokeOnNativeObject";
	public static final String GetNativeObjectMethods = "GetNativeObjectMethods";
	/**
	 * Same name as the MessageFieldNames.RunApiTest class, which is a group of key constants
	 * rather than this single value.
	 */
	public static final String RunApiTest = "RunApiTest";

	public static final String GetOCREngineValue = "GetOCREngineValue";

	public static final String UpdateAIRunSettings = "UpdateAIRunSettings";
	/**
	 * Value "UpdateRegisterAICustomClass" differs from its constant name and from
	 * MessageFieldNames.AiCustomClass.AIRegisterCustomClass.
	 */
	public static final String UpdateRegisterCustomClass = "UpdateRegisterAICustomClass";
	public static final String UnregisterAICustomClass = "UnregisterAICustomClass";
	public static final String UnregisterAllAICustomClasses = "UnregisterAllAICustomClasses";


}
