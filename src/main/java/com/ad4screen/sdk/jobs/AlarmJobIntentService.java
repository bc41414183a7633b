/*
 * Runs a scheduled local-notification alarm as background work. The alarm intent is queued through
 * enqueueAlarm, and onHandleWork looks up the shared A4SContext and posts a Runnable to it that
 * passes the alarm id to the push provider. If there is no context, the work is dropped with a
 * log. If there is no push provider, the alarm is deleted from AlarmStore instead.
 */
package com.ad4screen.sdk.jobs;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.service.modules.push.PushProvider;
import com.ad4screen.sdk.service.alarm.storage.AlarmStore;

public class AlarmJobIntentService extends JobIntentService {

    private static final String logTag = AlarmJobIntentService.class.getSimpleName();

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final A4SService.A4SContext a4sContext;

        // Get A4SContext if available
        a4sContext = A4SService.getA4SContext();

        if (a4sContext == null) {
            Log.error(logTag + "|A4SContext is null");
            Log.debug(logTag + "|AlarmJob is aborted");
        } else {
            a4sContext.post(new Runnable() {
                @Override
                public void run() {
                    // instanceof is false both for a null provider and for an object of any other
                    // type, so a null provider takes the delete branch.
                    if (a4sContext.getPushProvider() instanceof PushProvider) {
                        a4sContext.getPushProvider().handleLocalNotification(intent.getExtras().getString("alarmId"));
                    } else {
                        Log.error(logTag + "|PushProvider is not implemented. Delete Alarm " + intent.getExtras().getString("alarmId") + " from AlarmManager.");
                        AlarmStore.getInstance(a4sContext).deleteAlarm(intent.getExtras().getString("alarmId"));
                    }
                    Log.debug(logTag + "|AlarmJob is done");
                }
            });
        }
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

    public static void enqueueAlarm(Context context, Intent work) {
        // JobIntentService requires every enqueueWork call for one service class to use the same
        // job id.
        enqueueWork(context, AlarmJobIntentService.class, 2906, work);
    }
}
