/*
 * Persists one location, the latest added, in private preferences so it survives restarts.
 */
package com.ad4screen.sdk.systems;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/** The device's last known location, as the SDK last received it; kept across restarts. */
public final class LocationLog {
    private static LocationLog sInstance;
    /**
     * Latitude and longitude are stored as raw long bits, because SharedPreferences has no double
     * type. This keeps every bit of each value exact.
     */
    private final SharedPreferences preferences;

    private LocationLog(Context context) {
        preferences = context.getSharedPreferences("com.ad4screen.sdk.location", Context.MODE_PRIVATE);
    }

    public static synchronized LocationLog getInstance(Context context) {
        // The application context is kept, not the caller's, so the singleton holds no
        // shorter-lived context.
        if (sInstance == null) sInstance = new LocationLog(context.getApplicationContext());
        return sInstance;
    }

    /**
     * Each call overwrites the previous location; apply writes it in the background.
     */
    public void add(Location location) {
        preferences.edit()
                .putString("provider", location.getProvider())
                .putLong("latitude", Double.doubleToRawLongBits(location.getLatitude()))
                .putLong("longitude", Double.doubleToRawLongBits(location.getLongitude()))
                .putLong("time", location.getTime())
                .apply();
    }

    /** The last location added, or null when none was. */
    public Location getLastLocation() {
        // The latitude key marks whether any location was ever added.
        if (!preferences.contains("latitude")) return null;
        // A provider missing from storage reads as "fused".
        Location location = new Location(preferences.getString("provider", "fused"));
        location.setLatitude(Double.longBitsToDouble(preferences.getLong("latitude", 0)));
        location.setLongitude(Double.longBitsToDouble(preferences.getLong("longitude", 0)));
        location.setTime(preferences.getLong("time", 0));
        return location;
    }
}
