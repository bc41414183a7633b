/*
 * Processes a geofence event that arrives as a job, using the job's transient extras. It rebuilds
 * the location that triggered the event from a JSON string and records it in the location log. It
 * then updates the stored geofence record for each reported id, feeds the location tracker, and
 * passes the whole extras bundle to the geofence message handler. The SDK context fetched at start
 * is kept in a field so handleGeofences can reach the resolver and geofence manager. Every path
 * inside onStartJob finishes the job without rescheduling; only a stop by the system asks for a
 * retry.
 */
package com.ad4screen.sdk.jobs;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.location.Location;
import android.os.Bundle;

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

@TargetApi(26)
public class GeofenceMessageJobService extends JobService {

    private static final String logTag = GeofenceMessageJobService.class.getSimpleName();
    /**
     * Set at the start of each run; handleGeofences reads it, so it must be assigned before that
     * call.
     */
    private A4SService.A4SContext a4sContext;
    /**
     * Transient extras are not persisted with the job, so they exist only for this run.
     */
    private Bundle transientExtras;


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        boolean result = false;

        Log.debug(logTag+"|started");

        a4sContext = A4SService.getA4SContext();

        if(a4sContext == null)
        {
            Log.warn(logTag+"|A4SContext is null. Cancelling job");
            jobFinished(jobParameters, false);
        }
        else
        {
            transientExtras = jobParameters.getTransientExtras();

            //We try to handle the geofence message
            Bundle geofenceBundle = transientExtras.getBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD");

            // A missing payload finishes the job here; both checks below require a non-null
            // bundle, so nothing else runs and result still becomes true.
            if(geofenceBundle == null)
            {
                Log.warn(logTag+"|Geofence bundle is null. Cannot process geofence message");

                Log.debug(logTag+"|finishing");
                //Geofence message parsing failed. No need to reschedule the job, so we pass false to jobFinished
                jobFinished(jobParameters, false);
            }

            // The triggering location is stored in the payload as a JSON string; without it no
            // log, database or handler is touched.
            if(geofenceBundle != null && geofenceBundle.containsKey("triggeringLocation"))
            {
                try
                {
                    JSONObject location = new JSONObject(geofenceBundle.getString("triggeringLocation"));
                    // "fused" is only a default, replaced when the JSON has a non-null provider.
                    // Each field is copied only when present and not JSON null, so absent fields
                    // keep the Location defaults.
                    Location triggeringLocation = new Location("fused");
                    if(!location.isNull("provider"))
                    {
                        triggeringLocation.setProvider(location.getString("provider"));
                    }
                    if(!location.isNull("latitude"))
                    {
                        triggeringLocation.setLatitude(location.getDouble("latitude"));
                    }
                    if(!location.isNull("longitude"))
                    {
                        triggeringLocation.setLongitude(location.getDouble("longitude"));
                    }
                    if(!location.isNull("altitude"))
                    {
                        triggeringLocation.setAltitude(location.getDouble("altitude"));
                    }
                    if(!location.isNull("accuracy"))
                    {
                        // Accuracy, bearing and speed are float fields in Location, so the JSON
                        // doubles are narrowed.
                        triggeringLocation.setAccuracy((float) location.getDouble("accuracy"));
                    }
                    if(!location.isNull("bearing"))
                    {
                        triggeringLocation.setBearing((float) location.getDouble("bearing"));
                    }
                    if(!location.isNull("speed"))
                    {
                        triggeringLocation.setSpeed((float) location.getDouble("speed"));
                    }
                    if(!location.isNull("time"))
                    {
                        triggeringLocation.setTime(location.getLong("time"));
                    }
                    // Parsing is complete before this point. The stored geofences are updated
                    // before the tracker and the message handler receive the event.
                    LocationLog.getInstance(a4sContext.getContext()).add(triggeringLocation);
                    //Update the geofences detected at this location
                    handleGeofences(transientExtras, triggeringLocation);

                    a4sContext.getLocationTracker().updateLocation(triggeringLocation);

                    a4sContext.getGeofenceMessageHandler().handleMessage(transientExtras);

                    //Job done, no need to have the system re-run it
                    Log.debug(logTag+"|finishing");
                    jobFinished(jobParameters, false);
                }
                catch (JSONException e)
                {
                    Log.error(logTag+"|Error while parsing triggeringLocation information, aborting...");
                    jobFinished(jobParameters, false);
                }
            }
            else if(geofenceBundle != null)
            {
                Log.warn(logTag+"|No triggeringLocation in geofence bundle. Cannot process geofence message");
                jobFinished(jobParameters, false);
            }
            // Reached for every non-null context, including the early-finish cases, each of which
            // has already called jobFinished.
            result = true;
        }

        return result;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.debug(logTag+"|stopped");
        //Returning true means we reschedule the job
        return true;
    }

    /**
     * Parse the geofence bundle payload to extract geofence list,
     * update each geofence in the database and, when the LIMIT geofence is exited,
     * recalculate the nearest geofences
     */
    private void handleGeofences(final Bundle bundle, final Location location)
    {
        // A missing transition key reads as 0 through the getInt default.
        String[] geofenceListIds = bundle.getStringArray("ids");
        int geofenceTransition = bundle.getInt("transition");

        // With no id array there is nothing to update, and the LIMIT check below is skipped as
        // well.
        if(geofenceListIds == null)
        {
            return;
        }
        
        // All geofences updated in this pass share one detection timestamp.
        Date now = TimeProvider.getInstance().getCurrentDate();
        List<Geofence> updatedGeofences = new ArrayList<Geofence>(geofenceListIds.length);
        A4SGeofenceResolver resolver = new A4SGeofenceResolver(a4sContext.getContext());
        // The list view lets the LIMIT marker be checked with contains after the loop.
        List<String> ids = Arrays.asList(geofenceListIds);
        for (String id : ids)
        {
            // LIMIT is not looked up in the database; it only drives the refresh after the loop.
            if(!id.equals("LIMIT"))
            {
                Log.debug(logTag + "|handleGeofences id=" + id);

                Geofence geofence = resolver.getGeofenceByClientId(id);
                // Ids that are not yet stored locally are skipped and are left out of the batch
                // update.
                if (geofence == null)
                {
                    Log.info(logTag + "|handleGeofences geofence(" + id + ") is not yet in DB, ignore it");
                    continue;
                }
                double distance = LocationUtils.distanceBetween(location, geofence);
                Log.debug(logTag + "|handleGeofences geofence(" + id + ") distance: " + String.format("%.02f", distance) + ", lat: " + location.getLatitude() + ", long: " + location.getLongitude());
                // Each report adds one detection; for example, a count of 2 becomes 3. The device
                // position, distance and time are overwritten with this event's values.
                geofence.setDetectedCount(geofence.getDetectedCount() + 1);
                geofence.setDeviceLatitude(location.getLatitude());
                geofence.setDeviceLongitude(location.getLongitude());
                geofence.setDistance(distance);
                geofence.setDetectedTime(now);
                // Any other transition value leaves the previously stored lastTransition as it
                // was.
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER)
                {
                    geofence.setLastTransition("enter");
                }
                else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)
                {
                    geofence.setLastTransition("exit");
                }
                updatedGeofences.add(geofence);
            }
        }
        // Written once as a batch, even when empty, for example when only LIMIT was reported.
        resolver.updateGeofences(updatedGeofences);
        Log.debug(logTag + "|handleGeofences updated geofences: " + updatedGeofences.size());
        // Only an exit whose ids include LIMIT triggers the recomputation; an enter, or an exit
        // without LIMIT, does not.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT && ids.contains("LIMIT"))
        {
            Log.info(logTag + "|LIMIT geofence has been reached, recalculate nearest geofences");
            a4sContext.getGeofenceManager().refreshNearestGeofences(true, false);
        }
    }
}
