package com.ad4screen.sdk.systems;

import android.location.Location;

/** The device's current location while the SDK's service runs. */
public class LocationTracker {
    private volatile Location location;

    public void updateLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
