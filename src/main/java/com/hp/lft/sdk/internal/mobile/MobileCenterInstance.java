/*
 * Locks devices in a named lab and reports the lab's address. lockDevice turns the description and
 * session options into one launch-info map, sends it as a Launch message through the shared
 * communication client, and wraps the cookie in the reply as a MobileDevice. getAddress asks the
 * engine for the lab configuration. The only state is the lab name, which is fixed at
 * construction.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.DeviceSourceConverter;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectInfoParser;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.internal.common.MessageFieldNames.AppUnderTest;
import com.hp.lft.sdk.internal.common.MessageFieldNames.MobileCenterConfig;
import com.hp.lft.sdk.internal.common.MessageTypes;
import com.hp.lft.sdk.mobile.ApplicationDescription;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceDescription;
import com.hp.lft.sdk.mobile.DeviceSessionOptions;
import com.hp.lft.sdk.mobile.DeviceVitalsCollectOptions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device lab of the given name ("MobileCenter" or "srf"). A lock is a LaunchApplication of
 * type "Device" whose launch info holds the flattened device description, the lab name and the
 * session options:
 * <pre>
 * {"id",.., "ostype",.., (every description property), "lab":name, "source":native source,
 *  "extraapps":[{application description}..], "collectLogs":bool,
 *  "vitalsCollectOptions":{"cpu","memory","freeMemory"} (only when vitals are asked), "svEnabled":bool}
 * </pre>
 * The source of the options, when given, replaces the one of the description. The reply's
 * "AUT cookie" binds the device object.
 */
public class MobileCenterInstance implements MobileCenterLab {

	private static final Logger logger = LogFactory.getLogger(MobileCenterInstance.class.getName());

	/**
	 * Written into every lock request under the lab field, so the engine knows which lab to use.
	 */
	private final String labName;

	public MobileCenterInstance(String labName) {
		this.labName = labName;
	}

	@Override
	public Device lockDevice(DeviceDescription description, DeviceSessionOptions options) throws GeneralLeanFtException {
		logger.entry("lockDevice", labName);
		// Null options are replaced by defaults, so the getters below need no null checks.
		DeviceSessionOptions sessionOptions = options != null ? options : new DeviceSessionOptions();
		TestObjectInfoParser parser = ServiceRegistry.getDefaultContainer().getJsonParser();
		// The description's properties form the base map; the fields put after it go into the same
		// map and replace any description property with the same key.
		Map<String, Object> launchInfo = parser.buildDescriptionProperties(description);
		launchInfo.put(AppUnderTest.ApplicationLaunchInfoLabField, labName);
		if (sessionOptions.getDeviceSource() != null) {
			launchInfo.put(AppUnderTest.ApplicationLaunchInfoSourceField, DeviceSourceConverter.convertDeviceSourceEnumToNativeConst(sessionOptions.getDeviceSource()));
		}
		List<Object> apps = new ArrayList<Object>();
		// A null app list still sends "extraapps", as an empty list.
		if (sessionOptions.getAppsToInstall() != null) {
			for (ApplicationDescription app : sessionOptions.getAppsToInstall()) {
				apps.add(parser.buildDescriptionProperties(app));
			}
		}
		launchInfo.put(AppUnderTest.ApplicationLaunchInfoExtraAppsField, apps);
		launchInfo.put(AppUnderTest.ApplicationLaunchInfoCollectLogsField, sessionOptions.isCollectLogs());
		DeviceVitalsCollectOptions vitals = sessionOptions.getCollectVitals();
		if (vitals != null) {
			Map<String, Object> vitalsInfo = new LinkedHashMap<String, Object>();
			vitalsInfo.put(AppUnderTest.ApplicationLaunchInfoVitalsCpuField, vitals.isCollectCPU());
			vitalsInfo.put(AppUnderTest.ApplicationLaunchInfoVitalsMemoryField, vitals.isCollectMemory());
			vitalsInfo.put(AppUnderTest.ApplicationLaunchInfoVitalsFreeMemeoryField, vitals.isCollectFreeMemory());
			launchInfo.put(AppUnderTest.ApplicationLaunchInfoVitalsField, vitalsInfo);
		}
		launchInfo.put(AppUnderTest.ApplicationLaunchEnableSvField, sessionOptions.isEnableServiceVirtualization());

		// LinkedHashMap keeps insertion order, so the type comes before the launch info when the
		// map is iterated.
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put(AppUnderTest.ApplicationTypeField, AppUnderTest.ApplicationTypeDevice);
		data.put(AppUnderTest.ApplicationLaunchInfoField, launchInfo);
		Map<String, Object> reply = client().send(MessageTypes.LaunchMessageType, data, null);
		// The cookie is cast to Long by resultCastHelper, and the device object is built from that
		// cookie alone.
		Device device = new MobileDevice(TestObjectUtils.resultCastHelper(Long.class, reply.get(AppUnderTest.ApplicationResultCookieField)));
		logger.exit("lockDevice");
		return device;
	}

	@Override
	public URL getAddress() throws GeneralLeanFtException, MalformedURLException {
		// The request carries no lab name, so every instance, whatever its labName, sends the same
		// request.
		Map<String, Object> reply = client().send(MessageTypes.GetMobileCenterConfiguration, null, null);
		Object uri = reply != null ? reply.get(MobileCenterConfig.Uri) : null;
		// A null reply, a missing Uri or an empty string all give null, so "" returns null rather
		// than failing. Any other text goes to new URL, which throws MalformedURLException if the
		// text is not a valid URL.
		return uri == null || uri.toString().isEmpty() ? null : new URL(uri.toString());
	}

	/**
	 * The client is looked up in the default container on each call instead of being kept in a
	 * field.
	 */
	private static CommunicationClient client() {
		return ServiceRegistry.getDefaultContainer().getCommunicationClient();
	}
}
