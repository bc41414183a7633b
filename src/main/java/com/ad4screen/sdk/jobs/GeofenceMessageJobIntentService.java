/*
 * Processes a geofence transition delivered as queued work. It rebuilds the triggering Location
 * from a JSON string in the payload bundle and records it in LocationLog. It then updates the
 * stored geofences named in the bundle, feeds the location to the location tracker, and finally
 * passes the whole bundle to the geofence message handler. The shared A4SContext is fetched once
 * per work item and kept in a field so handleGeofences can use it. A missing context, payload or
 * triggeringLocation key, or malformed JSON, ends the work before anything is recorded.
 */
package com.ad4screen.sdk.jobs;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.common.TimeProvider;
import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;
import com.ad4screen.sdk.service.modules.inapp.LocationUtils;
import com.ad4screen.sdk.systems.LocationLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceMessageJobIntentService extends JobIntentService {

    private static final String logTag = GeofenceMessageJobIntentService.class.getSimpleName();
    private A4SService.A4SContext a4sContext;

    public static void enqueueGeofenceMessage(Context context, Intent work) {
        // Every enqueue of this class uses the same fixed job id, as JobIntentService requires.
        enqueueWork(context, GeofenceMessageJobIntentService.class, 2907, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        // Get A4SContext if available
        a4sContext = A4SService.getA4SContext();

        if (a4sContext == null) {
            Log.error(logTag + "|A4SContext is null. Cancelling job");
            return;
        }

        // Get geofence data
        Bundle geofGlobalData = intent.getBundleExtra("geofenceMessageExtras");
        // The outer bundle carries the ids and the transition read by handleGeofences. The nested
        // payload bundle carries the triggering location.
        Bundle geofData = geofGlobalData.getBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD");

        if (geofData == null) {
            Log.warn(logTag + "|Geofence bundle is null. Cannot process geofence message");
            Log.debug(logTag + "|finishing");
            return;
        }

        // Without this key there is no location to record, so the work ends silently, with no log.
        if (!geofData.containsKey("triggeringLocation")) {
            return;
        }

        // Get triggering location
        Location triggeringLocation = null;
        JSONObject json = null;

        try {
            json = new JSONObject(geofData.getString("triggeringLocation"));

            // The provider starts as fused and is replaced only if the JSON names one.
            triggeringLocation = new Location("fused");
            // isNull is true both for a missing key and for an explicit JSON null, so such fields
            // keep the Location defaults. For example, a JSON holding only latitude and longitude
            // leaves altitude, accuracy, bearing, speed and time at zero.
            if (!json.isNull("provider")) {
                triggeringLocation.setProvider(json.getString("provider"));
            }
            if (!json.isNull("latitude")) {
                triggeringLocation.setLatitude(json.getDouble("latitude"));
            }
            if (!json.isNull("longitude")) {
                triggeringLocation.setLongitude(json.getDouble("longitude"));
            }
            if (!json.isNull("altitude")) {
                triggeringLocation.setAltitude(json.getDouble("altitude"));
            }
            if (!json.isNull("accuracy")) {
                triggeringLocation.setAccuracy((float) json.getDouble("accuracy"));
            }
            if (!json.isNull("bearing")) {
                triggeringLocation.setBearing((float) json.getDouble("bearing"));
            }
            if (!json.isNull("speed")) {
                triggeringLocation.setSpeed((float) json.getDouble("speed"));
            }
            if (!json.isNull("time")) {
                triggeringLocation.setTime(json.getLong("time"));
            }
        } catch (JSONException e) {
            // A value of the wrong type or an unparsable string aborts the work before
            // LocationLog, the geofences or the handlers are touched.
            Log.error(logTag + "|Error while parsing triggeringLocation information, aborting...");
            return;
        }

        // Register new location
        LocationLog.getInstance(a4sContext.getContext()).add(triggeringLocation);

        // Update geofences with last location
        handleGeofences(geofGlobalData, triggeringLocation);
        // The tracker and the message handler run only after the geofence records have been
        // updated.
        a4sContext.getLocationTracker().updateLocation(triggeringLocation);
        a4sContext.getGeofenceMessageHandler().handleMessage(geofGlobalData);

        Log.debug(logTag + "|Job is done");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.debug(logTag + "|onCreate JobIntent");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.debug(logTag + "|onDestroy JobIntent");
    }

    /**
     * Update geofences with triggering location
     *
     * @param intent             Bundle containing geofences request ids and transition information
     * @param triggeringLocation Location to update the geofences with
     */
    private void handleGeofences(Bundle intent, Location triggeringLocation) {

        // Bundle.getInt returns 0 when the transition key is absent.
        String[] ids = intent.getStringArray("ids");
        int transition = intent.getInt("transition");

        // Only process if ids is not null
        if (ids != null) {
            // This flag is set when the list contains the LIMIT marker, which is not a geofence id
            // and is never looked up.
            boolean limitGeofence = false;

            // Retrieve all geofences
            Date detectedTime = TimeProvider.getInstance().getCurrentDate();

            // All geofences updated in one call share a single detection time, taken before the
            // loop.
            List<Geofence> geofences = new ArrayList<Geofence>(ids.length);
            A4SGeofenceResolver resolver = new A4SGeofenceResolver(a4sContext.getContext());
            List<String> idList = Arrays.asList(ids);
            for (String id : idList) {
                if (!id.equals("LIMIT")) {
                    Log.debug(logTag + "|handleGeofences id=" + id);
                    // Ids the resolver does not find are skipped with an info log rather than
                    // created.
                    Geofence geofence = resolver.getGeofenceByClientId(id);

                    if (geofence != null) {
                        // Get distance from geofence
                        double distance = LocationUtils.distanceBetween(triggeringLocation, geofence);

                        Log.debug(logTag + "|handleGeofences geofence(" + id + ") distance: " + String.format("%.02f", distance) + ", lat: " + triggeringLocation.getLatitude() + ", long: " + triggeringLocation.getLongitude());

                        // Update geofence
                        geofence.setDetectedCount(geofence.getDetectedCount() + 1);
                        // Each hit increments the detected count and stores the device position
                        // along with its distance to the geofence.
                        geofence.setDeviceLatitude(triggeringLocation.getLatitude());
                        geofence.setDeviceLongitude(triggeringLocation.getLongitude());
                        geofence.setDistance(distance);
                        geofence.setDetectedTime(detectedTime);
                        // Any other transition value leaves the stored last transition unchanged.
                        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                            geofence.setLastTransition("enter");
                        } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            geofence.setLastTransition("exit");
                        }

                        // Add geofence to list for update
                        geofences.add(geofence);
                    } else {
                        Log.info(logTag + "|handleGeofences geofence(" + id + ") is not yet in DB, ignore it");
                    }
                } else {
                    limitGeofence = true;
                }
            }

            // Update geofences
            resolver.updateGeofences(geofences);

            // The update runs even when the list is empty, for example when ids holds only LIMIT.
            Log.debug(logTag + "|handleGeofences updated geofences: " + geofences.size());

            // if A4S limit geofence is reached, recalculate nearest
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT && limitGeofence) {
                // Example: ids {A, LIMIT} with an exit transition update A and then trigger a
                // nearest-geofence refresh. The same ids with an enter transition update A only.
                Log.info(logTag + "|LIMIT geofence has been reached, recalculate nearest geofences");
                a4sContext.getGeofenceManager().refreshNearestGeofences(true, false);
            }
        }
    }
}
