package com.hp.lft.reportbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeviceVitalsGraphTest {

    @TempDir
    Path dir;

    /**
     * One device: x is whole seconds from the first time, y is scaled and the key names the scale;
     * a file without "_vitals_" is left out.
     */
    @Test
    void chartsOneDevice() throws Exception {
        Files.writeString(dir.resolve("pixel_vitals_1.txt"), "cpu 50 10000\nmemory 2500 10000\ncpu 30 12500\n");
        Files.writeString(dir.resolve("notes.txt"), "x");

        String json = new DeviceVitalsGraph(dir.toFile()).getMonitorDataAsJson();

        assertTrue(json.contains("\"startReplayTime\":\"1970-01-01 00:00:10\""), json);
        assertEquals(Map.of("CPU (in %) *1.0", "[{\"x\":0.0,\"y\":50.0},{\"x\":2.0,\"y\":30.0}]",
                "Memory (in KB) *0.01", "[{\"x\":0.0,\"y\":25.0}]"), chart(json));
    }

    /**
     * Several devices: each is charted once, from its last file by name, and keys carry the device.
     */
    @Test
    void chartsEachDeviceOnce() throws Exception {
        Files.writeString(dir.resolve("a_vitals_1.txt"), "cpu 10 1000\n");
        Files.writeString(dir.resolve("a_vitals_2.txt"), "cpu 20 1000\n");
        Files.writeString(dir.resolve("b_vitals_1.txt"), "cpu 30 1000\n");

        assertEquals(Map.of("a CPU (in %) *1.0", "[{\"x\":0.0,\"y\":20.0}]", "b CPU (in %) *1.0", "[{\"x\":0.0,\"y\":30.0}]"),
                chart(new DeviceVitalsGraph(dir.toFile()).getMonitorDataAsJson()));
    }

    private static Map<String, String> chart(String json) {
        Map<String, String> keysToValues = new HashMap<>();
        for (JsonElement result : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("runResults")) {
            keysToValues.put(result.getAsJsonObject().get("key").getAsString(), result.getAsJsonObject().get("values").toString());
        }
        return keysToValues;
    }
}
