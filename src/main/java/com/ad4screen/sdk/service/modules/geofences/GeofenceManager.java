package com.ad4screen.sdk.service.modules.geofences;

import android.content.Context;
import android.location.Location;

import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;
import com.ad4screen.sdk.service.modules.inapp.LocationUtils;
import com.ad4screen.sdk.systems.LocationLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chooses the geofences to watch: the ones nearest to the last known location, as many as the system lets an app
 * watch. Watching them is the system's location service, which this build does not drive.
 */
public class GeofenceManager {
    static final int MAX_WATCHED = 99;
    private final Context context;
    private volatile List<Geofence> nearest = Collections.emptyList();

    public GeofenceManager(Context context) {
        this.context = context;
    }

    /** Recomputes the nearest geofences; without [force], only when none are chosen yet. */
    public void refreshNearestGeofences(boolean force, boolean fromBoot) {
        if (!force && !nearest.isEmpty()) return;
        final Location location = LocationLog.getInstance(context).getLastLocation();
        if (location == null) {
            Log.debug("GeofenceManager|No known location, nearest geofences not computed");
            return;
        }
        List<Geofence> geofences = new ArrayList<>(new A4SGeofenceResolver(context).getGeofences());
        Collections.sort(geofences, new Comparator<Geofence>() {
            @Override
            public int compare(Geofence first, Geofence second) {
                return Double.compare(LocationUtils.distanceBetween(location, first), LocationUtils.distanceBetween(location, second));
            }
        });
        nearest = Collections.unmodifiableList(geofences.subList(0, Math.min(MAX_WATCHED, geofences.size())));
        Log.debug("GeofenceManager|" + nearest.size() + " nearest geofences chosen");
    }

    public List<Geofence> getNearestGeofences() {
        return nearest;
    }
}
