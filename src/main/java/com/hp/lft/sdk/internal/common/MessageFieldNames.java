/*
 * Collects the string keys used to read and write message fields, grouped by area in nested
 * classes. The groups cover message headers, application launch, replay values and operations, and
 * test object info. They also cover reporting, mobile configuration, API test runs, and AI run
 * settings and custom classes. The key is the string value, not the constant name; several values
 * differ in case or wording from their names, or repeat across groups. Only constants are held
 * here, with no state or logic.
 */
package com.hp.lft.sdk.internal.common;

public class MessageFieldNames {
	public final static String Result = "Result";
	public final static String ErrorMessage = "ErrorMessage";
	public final static String data = "data";
	/**
	 * Lower-case "type", unlike the capitalised Result and ErrorMessage, and the same string as
	 * MessageHeader.MessageHeaderTypeField; data likewise equals MessageHeaderDataField.
	 */
	public final static String Type = "type";

	public final static String NewSessionId = "NewSessionId";
	public final static String RepositoryPath = "repositoryPath";
	public final static String PerSessionSettings = "perSessionSettings";
	public final static String SessionMode = "SessionMode";

	/**
	 * Same value, "ServerCookie", as GetLocalSvLabServerInfoDetails.ServerCookie.
	 */
	public final static String ServerCookieField = "ServerCookie";



	public final static String AdditionalInfo = "AdditionalInfo";

	/**
	 * MessageHeader and the next six groups, including the classes nested inside Replay, are inner
	 * rather than static nested classes. Java still lets them declare these compile-time
	 * constants, read as MessageFieldNames.MessageHeader.X without an instance. A non-constant
	 * static member added to one would not compile before Java 16.
	 */
	public class MessageHeader {
		public final static String MessageHeaderTypeField = "type";
		public final static String MessageHeaderDataField = "data";
		/**
		 * The constant named for the request id has the short value "uid".
		 */
		public final static String MessageHeaderRequestIdField = "uid";
		public final static String MessageHeaderFormatField = "format";
		public final static String MessageHeaderVersionField = "version";
		public final static String MessageHeaderAgentTypeField = "agentType";
		public final static String MessageHeaderSessionIdField="sessionId";
		public final static String MessageHeaderTransactionIdField = "transactionId";
	}

	public class AppUnderTest {
		/**
		 * ApplicationTypeField, ApplicationLaunchInfoTypeField and ApplicationEnvironmentTypeField
		 * all equal "type"; they differ only in constant name.
		 */
		public final static String ApplicationTypeField = "type";
		/**
		 * These two values contain spaces ("launch info", "AUT cookie"), while
		 * DesktopResultCookieField is "AUTcookie" without one, so the two cookie keys are
		 * different strings.
		 */
		public final static String ApplicationLaunchInfoField = "launch info";
		public final static String ApplicationResultCookieField = "AUT cookie";

		public final static String ApplicationLaunchInfoTypeField = "type";
		public final static String ApplicationLaunchInfoBrowserVersionField = "version";
		public final static String ApplicationLaunchInfoScreenResolutionField = "screenResolution";
		public final static String ApplicationLaunchInfoPlatformField = "platform";
		public final static String ApplicationLaunchInfoLabField = "lab";
		public final static String ApplicationLaunchInfoIdField = "id";
		public final static String ApplicationLaunchInfoNameField = "name";
		/**
		 * Launch-info keys mix all-lower-case forms such as "ostype" and "extraapps" with
		 * camelCase forms such as "collectLogs" and "svEnabled".
		 */
		public final static String ApplicationLaunchInfoOsTypeField = "ostype";
		public final static String ApplicationLaunchInfoOsVersionField = "osversion";
		public final static String ApplicationLaunchInfoManufacturerField = "manufacturer";
		public final static String ApplicationLaunchInfoModelField = "model";

		public final static String ApplicationLaunchInfoExtraAppsField = "extraapps";
		public final static String ApplicationLaunchInfoSourceField = "source";
		public final static String ApplicationLaunchInfoCollectLogsField = "collectLogs";
		public final static String ApplicationLaunchInfoVitalsField = "vitalsCollectOptions";
		public final static String ApplicationLaunchEnableSvField = "svEnabled";
		public final static String ApplicationLaunchInfoVitalsCpuField = "cpu";
		public final static String ApplicationLaunchInfoVitalsMemoryField = "memory";
		public final static String ApplicationLaunchInfoVitalsFreeMemeoryField = "freeMemory";

		/**
		 * ApplicationTypeDevice and ApplicationEnvironmentType_Device share the value "Device".
		 */
		public final static String ApplicationTypeBrowser = "Browser";
		public final static String ApplicationTypeDevice = "Device";
		public final static String ApplicationTypeDesktop = "Desktop";

		public final static String ApplicationEnvironmentField = "environment";
		public final static String ApplicationEnvironmentTypeField = "type";
		public final static String ApplicationEnvironmentIdField = "environment_id";
		public final static String ApplicationEnvironmentAddress = "environment_address";
		public final static String ApplicationEnvironmentType_Device = "Device";
		public final static String ApplicationEnvironmentType_EmulatedDevice = "EmulatedDevice";
		public final static String ApplicationEnvironmentType_OS = "OS";

		public final static String DesktopFileNameField = "fileName";
		public final static String DesktopArgsField = "args";
		public final static String DesktopWorkingDirectoryField = "workingDirectory";
		public final static String DesktopResultCookieField = "AUTcookie";

		public final static String DesktopOperationField = "operation";
		/**
		 * "close" is the only value defined here to go with DesktopOperationField.
		 */
		public final static String DesktopOperationTypeClose = "close";
	}
	
	/**
	 * All lower case with no separators, e.g. "deviceid" and "isrestart".
	 */
	public class LaunchDetails{
		public final static String DeviceId = "deviceid";
		public final static String AppId = "appid";
		public final static String IsRestart = "isrestart";
		public final static String IsInstall = "isinstall";
		
	}
	public class GetLocalSvLabServerInfoDetails
	{
		/**
		 * Capital "Type" here, unlike the lower-case "type" of the top-level Type constant.
		 */
		public final static String Type = "Type";
		public final static String ServerCookie = "ServerCookie";
	}

	public class Replay{
		/**
		 * Value "Type" is shared with Report.TestObjectNativeType and
		 * GetLocalSvLabServerInfoDetails.Type, and matches the literal key VriFlatter sets to
		 * "PropTestObject".
		 */
		public final static String ComplexPropertyTypeField = "Type";
		public final static String ComplexPropertyTypeRegexp = "Regexp";
		public final static String ComplexValueTypeDescription = "Description";
		public final static String ComplexValueTypeTestObject = "TestObject";
		public final static String ComplexValueTypeDynamicProxy = "DynamicProxy";
		/**
		 * "Location" is also the value of DeviceInfoDeviceLocationField below; the two constants
		 * share a string.
		 */
		public final static String ComplexValueTypeLocation = "Location";
		public final static String ComplexValueTypeLocationFromRect = "LocationFromRect";
		public final static String ComplexValueTypePoint = "Point";
		public final static String ComplexValueBitmapFindLocationResult = "BitmapFindLocationResult";
		public final static String BitmapFindLocationResultActualSimilarity = "Similarity";
		/**
		 * These have the same values, "X" and "Y", as Point.X and Point.Y.
		 */
		public final static String BitmapFindLocationResultFoundPointX = "X";
		public final static String BitmapFindLocationResultFoundPointY = "Y";
		public final static String ComplexValueBitmapGetImageLocationsResult = "BitmapGetImageLocationsResult";
		public final static String BitmapGetImageLocationsPoints = "Points";
		public final static String ComplexValueBitmapComparisonResult = "BitmapComparisonResult";
		public final static String BitmapComparisonResultImagesMatch = "ImagesMatch";
		public final static String BitmapComparisonResultEncodedDiffImage = "EncodedDiffImage";

		public final static String ComplexValueTypeDeviceInfo = "DeviceInfo";
		public final static String DeviceInfoDeviceIdField = "Id";
		public final static String DeviceInfoDeviceModelField = "Model";
		public final static String DeviceInfoDeviceManufacturerField = "Manufacturer";
		public final static String DeviceInfoDeviceOsTypeField = "OsType";
		public final static String DeviceInfoDeviceOsVersionField = "OsVersion";
		public final static String DeviceInfoDeviceNameField = "Name";
		public final static String DeviceInfoDeviceFleetTypeField = "FleetType";
		public final static String DeviceInfoDeviceLocationField = "Location";
		public final static String DeviceInfoDeviceSourceField = "Source";
		public final static String ComplexValueTypeMedia = "Media";

        /**
         * SvInfo keys are camelCase ("labEndpoint", "svHttpProxy", "virtualLabCfg"), unlike the
         * capitalised keys around them.
         */
        public final static String ComplexValueTypeSvInfo = "SvInfo";
        public final static String SvInfoLabEndpoint = "labEndpoint";
        public final static String SvHttpProxy = "svHttpProxy";
        public final static String SvInfoVirtualLabCfg = "virtualLabCfg";

		public final static String ObjectDataField = "Object";
		public final static String OperationField = "Operation";
		public final static String ParametersField = "Parameters";
		public final static String InvocationType = "InvocationType";
		public final static String VriField = "VRI";
		/**
		 * "Index" is the same value as TestObjectInfo.IndexField.
		 */
		public final static String IndexField = "Index";

		public final static String ExecutionMode = "Mode";
		public final static String InteractiveMode = "Interactive";
		public final static String NormalMode = "Normal";
		/**
		 * Lower-case "type", unlike ComplexPropertyTypeField's "Type" in the same group.
		 */
		public final static String UtilityObjectCommandTypeField = "type";
		
		/**
		 * Location, Point and Media are inner classes of Replay, reached as
		 * MessageFieldNames.Replay.Point.X and so on; Media shares its name with the
		 * ComplexValueTypeMedia value.
		 */
		public class Location{
			public final static String Anchor = "Anchor";
			public final static String Offset = "Offset";
		}

		public class Point{
			public final static String X = "X";
			public final static String Y = "Y";
		}

		public class Media{
			public final static String Base64Data = "Base64Data";
			public final static String MimeType = "MimeType";
		}
		/**
		 * Each value in this group equals its constant name, as it also does in VriInternalFields.
		 */
		public class InvocationTypes{
			public final static String PropertyGet = "PropertyGet";
			public final static String PropertySet = "PropertySet";
			public final static String InvokeMethod = "InvokeMethod";
			public final static String IndexerGet = "IndexerGet";
			public final static String IndexerSet = "IndexerSet";
		}

		public class VriInternalFields {
			public final static String TestObjectData = "TestObjectData";
			public final static String HorizontalRelation = "HorizontalRelation";
			public final static String VerticalRelation = "VerticalRelation";
			public final static String ProximityRelation = "ProximityRelation";
		}

		/**
		 * Each value equals its constant name, and all five begin with Execute.
		 */
		public class UtilityObjectCommandTypes{
			public final static String ExecuteDeviceReplayCommand = "ExecuteDeviceReplayCommand";
			public final static String ExecuteTestObjectOcrCommand = "ExecuteTestObjectOcrCommand";
			public final static String ExecuteOcrCommand = "ExecuteOcrCommand";
			public final static String ExecuteTestObjectImageCommand = "ExecuteTestObjectImageCommand";
			public final static String ExecuteImageCommand = "ExecuteImageCommand";
		}

		public class Operation{
			public final static String Highlight = "Highlight";
			/**
			 * GetROProperty and GetROProperties differ only by their trailing letters.
			 */
			public final static String GetROProperty = "GetROProperty";
			public final static String GetROProperties = "GetROProperties";
		}
	}

	/**
	 * Capitalised keys; IndexField equals Replay.IndexField.
	 */
	public class TestObjectInfo {
		public final static String NameField =  "Name";
		public final static String ParentField = "Parent";
		public final static String DescriptionField = "Description";
		public final static String PropertiesField = "Properties";
		public final static String ClassField = "Class";
		public final static String IdentificationField = "Identification";
		public final static String IndexField = "Index";
		public final static String SubTypeInfo = "SubTypeInfo";
		public final static String SimClass = "SimClass";
	}

	public class Report{
		public final static String UpdateReportSessionSettings = "UpdateReportSessionSettings";
		/**
		 * The value is "SnapshotData", not the constant's name; TestObjectNativeType below is
		 * likewise just "Type".
		 */
		public final static String SnapshotFilterData = "SnapshotData";
		public final static String ReportEventData = "ReportEventData";
		public final static String EventDataDispTestObjectPath = "DispTestObjectPath";
		public final static String NodeName = "NodeName";
		public final static String TestObjectNativeType = "Type";
		
	}


	/**
	 * From here on the groups are static nested classes.
	 */
	public static class MobileCenterConfig {
		public final static String Uri = "URI";
		public final static String UserName = "UserName";
		//Encrypted password
		public final static String Password = "EncryptedPassword";
		public final static String UseProxy = "UseProxy";
		public final static String Account = "Account";
	}

	/**
	 * Shares its name with MessageTypes.RunApiTest, which is a single message type string rather
	 * than a group of keys.
	 */
	public static class RunApiTest{
		public final static String TestPath = "TestPath";
		public final static String InParams = "InParams";
		public final static String OutParams = "OutParams";
		public final static String ProfileName = "ProfileName";
		public final static String ReportZip = "ReportZip";
	}

	/**
	 * These settings mix naming styles: snake_case "ocr_options", "autoscroll_options" and
	 * "ocr_engine" beside camelCase "maxScrolls" and plain "languages", "enabled" and "direction".
	 */
	public static class AiRunSettings{
		public final static String AIRunSettings = "AIRunSettings";
		public final static String OcrOptions = "ocr_options";
		public final static String AutoScrollOptions = "autoscroll_options";

		public static class AiOCRSettings{
			public final static String Languages = "languages";
			public final static String OCR_ENGINE = "ocr_engine";
		}

		public static class AutoScrollSettings{
			public final static String Enabled = "enabled";
			public final static String Direction = "direction";
			public final static String MaxScrolls = "maxScrolls";
		}
	}

	public static class AiCustomClass{
		/**
		 * These values differ from the MessageTypes strings UpdateRegisterAICustomClass and
		 * UnregisterAICustomClass, so the two sets are separate strings.
		 */
		public final static String AIRegisterCustomClass = "AIRegisterCustomClass";
		public final static String AIUnregisterCustomClass = "AIUnregisterCustomClass";
		public final static String Image = "image";

		public static class ImageData {
			public final static String Base64 = "base64";
			public final static String ImageType = "image_type";
			public final static String ImagePath = "image_path";
		}
	}
}
