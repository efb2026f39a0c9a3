/*
 * Three flags that choose which device vitals to collect, each false until set; every setter
 * returns this so calls can be chained.
 */
package com.hp.lft.sdk.mobile;

public class DeviceVitalsCollectOptions {
    private boolean collectCPU;
    private boolean collectMemory;
    private boolean collectFreeMemory;

    public boolean isCollectCPU() {
        return collectCPU;
    }

    public DeviceVitalsCollectOptions setCollectCPU(boolean collectCPU) {
        this.collectCPU = collectCPU;
        return this;
    }

    public boolean isCollectMemory() {
        return collectMemory;
    }

    public DeviceVitalsCollectOptions setCollectMemory(boolean collectMemory) {
        this.collectMemory = collectMemory;
        return this;
    }

    public boolean isCollectFreeMemory() {
        return collectFreeMemory;
    }

    public DeviceVitalsCollectOptions setCollectFreeMemory(boolean collectFreeMemory) {
        this.collectFreeMemory = collectFreeMemory;
        return this;
    }

    /**
     * Turns on CPU, memory and free memory; each call builds a new instance, so changing one
     * result does not affect another.
     */
    public static DeviceVitalsCollectOptions all() {
        return new DeviceVitalsCollectOptions().setCollectCPU(true).setCollectMemory(true).setCollectFreeMemory(true);
    }

    /**
     * Returns a fresh instance with all three flags left at their false defaults.
     */
    public static DeviceVitalsCollectOptions none() {
        return new DeviceVitalsCollectOptions();
    }
}
