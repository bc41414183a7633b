package com.ad4screen.sdk.service.alarm.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ad4screen.sdk.A4SService;

/** The local notifications scheduled as alarms, by alarm id: each one's title and text. */
public final class AlarmStore {
    private static AlarmStore sInstance;
    private final SharedPreferences preferences;

    private AlarmStore(Context context) {
        preferences = context.getSharedPreferences("com.ad4screen.sdk.alarms", Context.MODE_PRIVATE);
    }

    public static synchronized AlarmStore getInstance(A4SService.A4SContext a4sContext) {
        if (sInstance == null) sInstance = new AlarmStore(a4sContext.getContext());
        return sInstance;
    }

    /** The alarm's notification (keys "title" and "text"), or null when no such alarm is kept. */
    public Bundle getAlarm(String alarmId) {
        if (!preferences.contains(alarmId + ".title")) return null;
        Bundle alarm = new Bundle();
        alarm.putString("title", preferences.getString(alarmId + ".title", null));
        alarm.putString("text", preferences.getString(alarmId + ".text", null));
        return alarm;
    }

    public void deleteAlarm(String alarmId) {
        preferences.edit().remove(alarmId + ".title").remove(alarmId + ".text").apply();
    }
}
