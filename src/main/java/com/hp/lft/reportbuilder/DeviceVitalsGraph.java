/*
 * Turns per-device vitals log files into a JSON chart description using Gson. getMonitorDataAsJson
 * keeps one file per device and parses each line as a name, a value and a millisecond timestamp.
 * It collects CPU and memory series, and processData scales each non-empty series by a power of
 * ten, labels it and gives it the next color. Every series measures x in seconds from the first
 * timestamp of the first file read. colorIndex is static, so colors keep cycling across instances
 * and calls.
 */
package com.hp.lft.reportbuilder;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DeviceVitalsGraph {
    private File vitalsDirectory;
    /**
     * There are 33 colors; getNextColor cycles through them.
     */
    private static String[] colors = new String[] {"#003366","#660033","#99ffcc","#6699ff","#336699","#ccff33","#0099cc","#33cccc",
            "#669999","#66ffff","#cc00ff","#00ff99","#333399","#666699","#0000ff","#66ffff",
            "#00ff00","#ccccff","#ff66ff","#ffcc99","#ffde00","#999966","#ff3300","#993333",
            "#009999","#ff9900","#666633","#990099","#9933ff","#66ff99","#ffcc00","#ffccff", "#003300"};

    /**
     * Starting at -1 makes the first color index 0.
     */
    private static int colorIndex = -1;

    public DeviceVitalsGraph(File vitalsDirectory) {
        this.vitalsDirectory = vitalsDirectory;
    }

    public String getMonitorDataAsJson() {
        // A missing folder has no files, so the chart is empty.
        File[] listed = vitalsDirectory.listFiles();
        File[] files = selectFiles(listed == null ? new File[0] : listed);
        MonitorData monitorData = new MonitorData("Mobile Device Vitals");
        // Set from the first line of the first file only, so all series across all files share one
        // zero point.
        Long startReplayTime = null;

        for (File file : files) {
            List<RunResult> dataArrays = new ArrayList<>();
            RunResult cpu = new RunResult("CPU (in %)");
            RunResult memory = new RunResult("Memory (in KB)");
            RunResult freeMemory = new RunResult("Free Memory (in KB)");
            RunResult totalMemory = new RunResult("Total Memory (in KB)");
            dataArrays.add(cpu);
            dataArrays.add(memory);
            dataArrays.add(freeMemory);
            dataArrays.add(totalMemory);

            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = null;

                while ((line = reader.readLine()) != null) {
                    // Splits on a single whitespace character, so a line like "cpu 12.5
                    // 1500000002000" gives name, value, timestamp; two spaces in a row would shift
                    // the tokens. A line with an unknown name still sets the start time if it is
                    // the first line.
                    String[] tokens = line.split("\\s");

                    if (startReplayTime == null) {
                        startReplayTime = Long.parseLong(tokens[2]);
                        monitorData.setStartReplayTime(startReplayTime);
                    }

                    switch (tokens[0].toLowerCase(Locale.ENGLISH)) {
                        case "cpu":
                            cpu.values.add(createMonitorCoordinate(tokens[2], tokens[1], startReplayTime));
                            break;
                        case "memory":
                            memory.values.add(createMonitorCoordinate(tokens[2], tokens[1], startReplayTime));
                            break;
                        case "freememory":
                            freeMemory.values.add(createMonitorCoordinate(tokens[2], tokens[1], startReplayTime));
                            break;
                        case "totalmemory":
                            totalMemory.values.add(createMonitorCoordinate(tokens[2], tokens[1], startReplayTime));
                            break;
                    }
                }

            } catch (IOException x) {
                System.err.format("IOException: %s%n", x);
            }

            for(RunResult data: dataArrays) {
                if (data.values.size() > 0) {
                    // Series are prefixed with the device name only when more than one file was
                    // selected.
                    String fileName = files.length > 1 ? file.getName() : null;
                    processData(data, monitorData, getNextColor(), fileName);
                }
            }
        }

        Gson gsonParser = new Gson();
        return gsonParser.toJson(monitorData);
    }

    /**
     * Files are sorted case-insensitively by name, so for each device the last file in that order
     * replaces earlier ones in the map. The result follows HashMap order, not name order.
     */
    private File[] selectFiles(File[] files) {
        Map<String, File> devices = new HashMap<>();
        File[] sortedFiles = sortFilesByName(files);

        for (File file : sortedFiles) {
            if (!file.getName().contains("_vitals_")) {
                continue;
            }
            String deviceName = getDeviceNameFromFileName(file.getName());
            devices.put(deviceName, file);
        }

        return devices.values().toArray(new File[0]);
    }

    private File[] sortFilesByName(File[] files) {
        File[] sortedFiles = Arrays.copyOf(files, files.length);
        Arrays.sort(sortedFiles, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        return sortedFiles;
    }

    private MonitorCoordinate createMonitorCoordinate(String timeStamp, String value, long startTime) {
        // Integer division truncates to whole seconds: an offset of 2999 ms gives x = 1... 2999 /
        // 1000 is 2, so x = 2.
        return new MonitorCoordinate((Long.parseLong(timeStamp) - startTime)/1000 , Double.parseDouble(value));
    }

    private static String getNextColor() {
        // After index 32 the index wraps back to 0.
        colorIndex = ++colorIndex % colors.length;
        return colors[colorIndex];
    }

    /**
     * The file name must contain "_vitals_"; selectFiles leaves out the others.
     */
    private String getDeviceNameFromFileName(String fileName) {
        return fileName.substring(0, fileName.indexOf("_vitals_"));
    }

    /**
     * Collections.max would throw on an empty list; processData is only reached for series with at
     * least one value.
     */
    private double getMaxValue(List<MonitorCoordinate> coordinates) {
        List<Double> list = new ArrayList<Double>();
        for (int i = 0; i < coordinates.size(); i++)
        {
            list.add(coordinates.get(i).y);
        }
        return Collections.max(list);
    }

    /**
     * The exponent is the truncated log10 of the maximum minus one, except that 0 is returned when
     * the truncated log10 is 1. Max 12345 gives log10 4 and exponent 3 (values divided by 1000).
     * Max 50 gives 1, so exponent 0. Max 0 is treated as 10, which also gives 0. Max 5 gives log10
     * 0 and exponent -1 (values times 10).
     */
    private int getNormalizationExponent(double maxValue) {
        return (int)Math.log10(( maxValue !=0 ) ? maxValue : 10) != 1 ? (int)Math.log10(maxValue) -1  : 0;

    }

    private void normalizeYaxis(List<MonitorCoordinate> list, int exponent) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).y *= Math.pow(10, -exponent);
        }
    }

    private void processData(RunResult runResult, MonitorData monitorData, String color, String fileName) {
        int exponent = getNormalizationExponent(getMaxValue(runResult.values));
        normalizeYaxis(runResult.values, exponent);
        runResult.color = color;
        if (fileName == null) {
            // With exponent 3, the key becomes "CPU (in %) *0.001"; with exponent 0 it is "CPU (in
            // %) *1.0".
            runResult.key = getKeySuffix(runResult, exponent);
        } else {
            // The key is the device name, a space, then the same suffix, for example "deviceA
            // Memory (in KB) *0.001".
            runResult.key = getDeviceNameFromFileName(fileName).concat(" ").concat(getKeySuffix(runResult, exponent));
        }
        monitorData.runResults.add(runResult);
    }

    private String getKeySuffix(RunResult runResult, int exponent) {
        return runResult.name.concat(" *").concat(String.valueOf(Math.pow(10, -exponent)));
    }

    class MonitorCoordinate {
        double x;
        double y;

        MonitorCoordinate(double x, double y) {
            this.x = x;
            this.y = y;
        }

    }

    class RunResult {
        String key;
        List<MonitorCoordinate> values;
        String color;
        /**
         * transient keeps name out of the Gson output, so only key, values and color are written.
         */
        transient String name;

        RunResult(String name) {
            this.name = name;
            this.values = new ArrayList<MonitorCoordinate>();
        }
    }

    class MonitorData {
        String application;
        /**
         * Holds a GMT "yyyy-MM-dd HH:mm:ss" string. It stays null when no file line was read.
         */
        String startReplayTime;
        List<RunResult> runResults;

        MonitorData(String application) {
            this.application = application;
            this.runResults = new ArrayList<RunResult>();
        }

        void setStartReplayTime(long startReplayTime) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.startReplayTime = df.format(new Date(startReplayTime));
        }
    }
}
