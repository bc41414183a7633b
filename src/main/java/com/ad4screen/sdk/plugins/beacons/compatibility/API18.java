/*
 * Sets an alarm with AlarmManager.set, which fires exactly up to API 18. From API 19 on, the
 * system may batch and delay such alarms.
 */
package com.ad4screen.sdk.plugins.beacons.compatibility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/** Alarms as API 18 sets them: exact. */
public final class API18 {
    private API18() {
    }

    public static void setAlarm(Context context, int type, long triggerAtMillis, PendingIntent operation) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(type, triggerAtMillis, operation);
    }
}
