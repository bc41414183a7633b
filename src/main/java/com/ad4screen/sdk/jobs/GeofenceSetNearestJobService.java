/*
 * A platform job that, when started, forces a refresh of the nearest geofences through the
 * geofence manager of the shared A4SContext. Both branches of onStartJob call jobFinished inside
 * the method, without asking for a reschedule.
 */
package com.ad4screen.sdk.jobs;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;

@TargetApi(26)
public class GeofenceSetNearestJobService extends JobService {

    private static final String logTag = GeofenceSetNearestJobService.class.getSimpleName();
    private A4SService.A4SContext a4sContext;

    /**
     * Force recalculation of nearest geofence
     */
    private void recalculateNearest() {
        try {
            // Any exception from the refresh is logged and swallowed, so the job still reaches
            // jobFinished.
            a4sContext.getGeofenceManager().refreshNearestGeofences(true, false);
        } catch (Exception e) {
            Log.error(logTag + "|" + e.getMessage());
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        boolean processing = false;
        Log.debug(logTag + "|started");

        // Get A4SContext if available
        a4sContext = A4SService.getA4SContext();

        // With no context the refresh is skipped, but jobFinished is still called.
        if (a4sContext != null) {
            recalculateNearest();
            processing = true;
            Log.debug(logTag + "|finishing");

            jobFinished(jobParameters, false);
        } else {
            Log.warn(logTag + "|A4SContext is null. Cancelling job");
            jobFinished(jobParameters, false);
        }

        return processing;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.debug(logTag + "|stopped");
        return true;
    }
}
