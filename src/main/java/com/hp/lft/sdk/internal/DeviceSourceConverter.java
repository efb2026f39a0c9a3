/*
 * Maps DeviceSource values to the native string constants and back, with both lookup tables filled
 * once in a static initializer. The reverse table is built from the forward one, so the two always
 * hold the same pairs. Both lookups are exact and case-sensitive, so "Any" matches but "ANY" does
 * not, and unmapped input returns null.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.mobile.DeviceSource;

import java.util.HashMap;
import java.util.Map;

public class DeviceSourceConverter {
    private static final Map<DeviceSource, String> deviceSourceEnumToNativeConst = new HashMap<DeviceSource, String>();
    private static final Map<String, DeviceSource> nativeConstToDeviceSourceEnum = new HashMap<String, DeviceSource>();

    static {
        deviceSourceEnumToNativeConst.put(DeviceSource.MOBILE_CENTER, "MC");
        deviceSourceEnumToNativeConst.put(DeviceSource.ON_PREMISES, "DL");
        deviceSourceEnumToNativeConst.put(DeviceSource.AMAZON_DEVICE_FARM, "AWS");
        deviceSourceEnumToNativeConst.put(DeviceSource.SRF_DEVICE_LAB, "SRF");
        deviceSourceEnumToNativeConst.put(DeviceSource.HOSTED, "HOSTED");
        deviceSourceEnumToNativeConst.put(DeviceSource.WETEST, "WETEST");
        deviceSourceEnumToNativeConst.put(DeviceSource.GENYCLOUD, "GENYCLOUD");
        deviceSourceEnumToNativeConst.put(DeviceSource.ANY, "Any");

        // build the reverse lookup map
        for (Map.Entry<DeviceSource, String> entry : deviceSourceEnumToNativeConst.entrySet()) {
            // Each native constant is distinct, so the reverse table holds one entry for each enum
            // value.
            nativeConstToDeviceSourceEnum.put(entry.getValue(), entry.getKey());
        }
    }

    public static String convertDeviceSourceEnumToNativeConst(DeviceSource state) {
        return deviceSourceEnumToNativeConst.get(state);
    }

    public static DeviceSource convertNativeConstToDeviceSourceEnum(String input) {
        // Returns null for any string that has no mapping, including null.
        return nativeConstToDeviceSourceEnum.get(input);
    }
}
