/*
 * A plain holder for one geofence. The circle's centre and radius are fixed at construction. The
 * detection fields (count, device position, distance, time and last transition) are set afterwards
 * and start at zero or null. A4SGeofenceResolver writes every field to one database row and
 * rebuilds the object from it.
 */
package com.ad4screen.sdk.plugins.model;

import java.util.Date;

/** A geofence of the app's campaigns (a circle around a point), with what the device last saw of it. */
public class Geofence {
    /**
     * Transition codes are ints while lastTransition is a String, and nothing here converts
     * between them.
     */
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;

    private final String clientId;
    private final double latitude;
    private final double longitude;
    private final double radius;
    /**
     * 0 until set, like the other numeric detection fields.
     */
    private int detectedCount;
    private double deviceLatitude;
    private double deviceLongitude;
    private double distance;
    /**
     * Null until set; the resolver stores null as a NULL column and reads it back as null.
     */
    private Date detectedTime;
    private String lastTransition;

    public Geofence(String clientId, double latitude, double longitude, double radius) {
        this.clientId = clientId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getClientId() { return clientId; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getRadius() { return radius; }
    public int getDetectedCount() { return detectedCount; }
    public void setDetectedCount(int detectedCount) { this.detectedCount = detectedCount; }
    public double getDeviceLatitude() { return deviceLatitude; }
    public void setDeviceLatitude(double deviceLatitude) { this.deviceLatitude = deviceLatitude; }
    public double getDeviceLongitude() { return deviceLongitude; }
    public void setDeviceLongitude(double deviceLongitude) { this.deviceLongitude = deviceLongitude; }
    public double getDistance() { return distance; }
    public void setDistance(double distance) { this.distance = distance; }
    public Date getDetectedTime() { return detectedTime; }
    public void setDetectedTime(Date detectedTime) { this.detectedTime = detectedTime; }
    public String getLastTransition() { return lastTransition; }
    public void setLastTransition(String lastTransition) { this.lastTransition = lastTransition; }
}
