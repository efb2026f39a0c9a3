/*
 * Read-only view of a device-info map. Each getter looks up one Replay field name and returns the
 * value as text through the private helper. The map is kept as given, not copied, so later changes
 * to it show through the getters.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay;
import com.hp.lft.sdk.mobile.DeviceInfo;

import java.util.Map;

/**
 * The capabilities of a device as a DeviceInfo reply value gives them.
 */
public class MobileDeviceInfo implements DeviceInfo {

	private final Map<String, Object> info;

	public MobileDeviceInfo(Map<String, Object> info) {
		this.info = info;
	}

	/**
	 * A missing key or a null value gives null. Any other value goes through toString, so a number
	 * 7 comes back as "7".
	 */
	private String get(String field) {
		Object value = info.get(field);
		return value != null ? value.toString() : null;
	}

	@Override
	public String getId() {
		return get(Replay.DeviceInfoDeviceIdField);
	}

	@Override
	public String getModel() {
		return get(Replay.DeviceInfoDeviceModelField);
	}

	@Override
	public String getManufacturer() {
		return get(Replay.DeviceInfoDeviceManufacturerField);
	}

	@Override
	public String getOSType() {
		return get(Replay.DeviceInfoDeviceOsTypeField);
	}

	@Override
	public String getOSVersion() {
		return get(Replay.DeviceInfoDeviceOsVersionField);
	}

	@Override
	public String getName() {
		return get(Replay.DeviceInfoDeviceNameField);
	}

	@Override
	public String getSource() {
		return get(Replay.DeviceInfoDeviceSourceField);
	}

	@Override
	public String getFleetType() {
		return get(Replay.DeviceInfoDeviceFleetTypeField);
	}

	@Override
	public String getLocation() {
		return get(Replay.DeviceInfoDeviceLocationField);
	}
}
