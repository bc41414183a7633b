/*
 * Gives the straight-line distance from a location to a geofence's centre.
 */
package com.ad4screen.sdk.service.modules.inapp;

import android.location.Location;

import com.ad4screen.sdk.plugins.model.Geofence;

public final class LocationUtils {
    private LocationUtils() {
    }

    /** Metres from [location] to the centre of [geofence]. */
    public static double distanceBetween(Location location, Geofence geofence) {
        float[] results = new float[1];
        // The platform writes the distance into results[0]. One slot is enough, since the bearings
        // only fill longer arrays.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.getLatitude(), geofence.getLongitude(), results);
        return results[0];
    }
}
