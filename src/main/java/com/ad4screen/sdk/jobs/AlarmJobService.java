/*
 * Handles a scheduled local-notification job. On start it fetches the shared SDK context and, if
 * one exists, passes the job's alarm id extra to the push provider. Both branches mark the job
 * finished without rescheduling, and the method returns true only when the id was handed over.
 */
package com.ad4screen.sdk.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;

/**
 * Trigger a local notification
 */
public class AlarmJobService extends JobService
{
    private static final String logTag = AlarmJobService.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters params)
    {
        boolean result = false;
        Log.debug(logTag+"|onStartJob");
        A4SService.A4SContext a4sContext = A4SService.getA4SContext();
        if(a4sContext == null)
        {
            Log.error(logTag+"|A4SContext is null");
            //do not reschedule this job
            jobFinished(params, false);
        }
        else
        {
            String alarmId = params.getExtras().getString("alarmId");
            a4sContext.getPushProvider().handleLocalNotification(alarmId);
            //do not reschedule this job
            jobFinished(params, false);
            result = true;
        }

        return result;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        Log.debug(logTag+"|onStopJob");
        // Returning false asks the system not to retry a job it stopped.
        return false;
    }
}
