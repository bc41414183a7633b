package com.ad4screen.sdk.plugins.beacons.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A beacon seen by a scan: what it broadcasts, how near it is, and in how many scans since it was last seen it
 * was missed. Two sightings of the same UUID, major and minor are the same beacon.
 */
public class SimpleBeacon {
    public enum Proximity { IMMEDIATE, NEAR, FAR, UNKNOWN }

    private final String uuid;
    private final int major;
    private final int minor;
    private final int measuredPower;
    private final int rssi;
    private int noDetectCount;

    public SimpleBeacon(String uuid, int major, int minor, int measuredPower, int rssi) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.measuredPower = measuredPower;
        this.rssi = rssi;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getMeasuredPower() {
        return measuredPower;
    }

    public int getRssi() {
        return rssi;
    }

    public int getNoDetectCount() {
        return noDetectCount;
    }

    public void setNoDetectCount(int noDetectCount) {
        this.noDetectCount = noDetectCount;
    }

    /** Distance in metres from the signal's loss against its power at one metre (free-space path loss). */
    public double getDistance() {
        if (rssi == 0) return -1;
        return Math.pow(10d, (measuredPower - rssi) / 20d);
    }

    public Proximity getProximity() {
        double distance = getDistance();
        if (distance < 0) return Proximity.UNKNOWN;
        if (distance < 0.5) return Proximity.IMMEDIATE;
        return distance <= 4 ? Proximity.NEAR : Proximity.FAR;
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("uuid", uuid).put("major", major).put("minor", minor)
                .put("power", measuredPower).put("rssi", rssi).put("noDetectCount", noDetectCount);
    }

    public static SimpleBeacon fromJSON(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        SimpleBeacon beacon = new SimpleBeacon(object.getString("uuid"), object.getInt("major"), object.getInt("minor"),
                object.optInt("power"), object.optInt("rssi"));
        beacon.setNoDetectCount(object.optInt("noDetectCount"));
        return beacon;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SimpleBeacon)) return false;
        SimpleBeacon beacon = (SimpleBeacon) other;
        return major == beacon.major && minor == beacon.minor && uuid.equalsIgnoreCase(beacon.uuid);
    }

    @Override
    public int hashCode() {
        return (uuid.toLowerCase(java.util.Locale.US).hashCode() * 31 + major) * 31 + minor;
    }
}
