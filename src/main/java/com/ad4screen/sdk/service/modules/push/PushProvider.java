/*
 * Turns a stored alarm into a shown notification. The alarm's title and text are read from
 * AlarmStore and posted on a fixed channel. The alarm is removed only after notify returns.
 */
package com.ad4screen.sdk.service.modules.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.service.alarm.storage.AlarmStore;

/** Shows the SDK's notifications: a local notification, when its alarm goes off, is posted and its alarm dropped. */
public class PushProvider {
    private static final String CHANNEL_ID = "com.ad4screen.sdk.local";
    private final A4SService.A4SContext a4sContext;

    public PushProvider(A4SService.A4SContext a4sContext) {
        this.a4sContext = a4sContext;
    }

    public void handleLocalNotification(String alarmId) {
        AlarmStore store = AlarmStore.getInstance(a4sContext);
        Bundle alarm = store.getAlarm(alarmId);
        // No stored title means nothing is shown and nothing is deleted.
        if (alarm == null) {
            Log.warn("PushProvider|No local notification kept for alarm " + alarmId);
            return;
        }
        Context context = a4sContext.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating an existing channel again does not change its settings, so calling this on
        // every alarm is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        // The notification id comes from the alarm id's hash, so firing the same alarm id again
        // replaces its earlier notification.
        manager.notify(alarmId.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(alarm.getString("title"))
                .setContentText(alarm.getString("text"))
                .setAutoCancel(true)
                .build());
        store.deleteAlarm(alarmId);
    }
}
