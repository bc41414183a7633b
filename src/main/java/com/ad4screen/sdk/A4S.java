package com.ad4screen.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.ad4screen.sdk.inbox.Message;
import java.util.UUID;

/**
 * The push messaging SDK's entry point. Its servers are not rebuilt: push opt-in, device info and the last push
 * intent are kept on the device, and the push token is this install's own.
 */
public class A4S {
    private static A4S instance;
    private final SharedPreferences preferences;
    private Intent pushIntent;

    public interface Callback<T> {
        void onResult(T result);

        void onError(int errorCode, String errorMessage);
    }

    public interface MessageCallback {
        void onResult(Message message, int index);

        void onError(int index, String errorMessage);
    }

    private A4S(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("com.ad4screen.sdk.A4S", Context.MODE_PRIVATE);
    }

    public static synchronized A4S get(Context context) {
        if (instance == null) instance = new A4S(context);
        return instance;
    }

    public synchronized void setPushIntent(Intent intent) {
        pushIntent = intent;
    }

    public synchronized Intent getPushIntent() {
        return pushIntent;
    }

    public void setGCMEnabled(boolean enabled) {
        preferences.edit().putBoolean("gcm_enabled", enabled).apply();
    }

    public boolean isGCMEnabled() {
        return preferences.getBoolean("gcm_enabled", true);
    }

    /** Keeps each value of the bundle as the device's info under its key. */
    public void updateDeviceInfo(Bundle bundle) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            editor.putString("device_info_" + key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public String getDeviceInfo(String key) {
        return preferences.getString("device_info_" + key, null);
    }

    public void getPushToken(Callback<String> callback) {
        if (!isGCMEnabled()) {
            callback.onError(1, "push disabled");
            return;
        }
        String token = preferences.getString("push_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("push_token", token).apply();
        }
        callback.onResult(token);
    }

    /** The inbox's messages kept on the device. */
    private final java.util.List<Message> inboxMessages = new java.util.ArrayList<>();

    public void getInbox(Callback<Inbox> callback) {
        callback.onResult(new Inbox(inboxMessages));
    }

    /** Keeps the state (read, archived) of the inbox's messages; archived ones leave it. */
    public void updateMessages(Inbox inbox) {
        inboxMessages.clear();
        for (Message message : inbox.getMessages()) {
            if (!message.hidden) inboxMessages.add(message);
        }
    }

    /*
     * The in-app messages and the notifications shown, and the activities and intents the SDK is told
     * of, are for its servers, which this build does not have: nothing to do here.
     */
    public void setInAppDisplayLocked(boolean locked) {
    }

    public void setPushNotificationLocked(boolean locked) {
    }

    public void startActivity(android.app.Activity activity) {
    }

    public void stopActivity(android.app.Activity activity) {
    }

    public void setIntent(Intent intent) {
    }
}
