package com.ad4screen.sdk.plugins.beacons.compatibility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/** Alarms from API 19 on, where set() may be delayed: setExact keeps the restart on time. */
public final class API19 {
    private API19() {
    }

    public static void setAlarm(Context context, int type, long triggerAtMillis, PendingIntent operation) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(type, triggerAtMillis, operation);
    }
}
