/*
 * Immutable snapshot of environment, version, current timestamp and device id. All four values
 * come in through the constructor and are only read afterwards.
 */
package com.briromex.savemoney.models.responsedata;

public class ConfigsData {
    private String env;
    private String ver;
    /**
     * Kept as a long so that epoch-style timestamps too large for an int fit.
     */
    private long timeStampNow;
    private String deviceId;

    public ConfigsData(String env, String ver, long timeStampNow, String deviceId) {
        this.env = env;
        this.ver = ver;
        this.timeStampNow = timeStampNow;
        this.deviceId = deviceId;
    }

    public String getEnv() {
        return env;
    }

    public String getVer() {
        return ver;
    }

    public long getTimeStampNow() {
        return timeStampNow;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
