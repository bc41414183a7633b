/*
 * Records each geofence transition message as one JSON object holding the ids, the transition and
 * the current time in milliseconds. The object is appended to a JSON array kept under the "events"
 * key of its own private preferences file.
 */
package com.ad4screen.sdk.service.modules.geofences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps each geofence transition message (the geofences' ids and the transition) in the queue of events the SDK
 * reports to its server.
 */
public class GeofenceMessageHandler {
    private final SharedPreferences preferences;

    public GeofenceMessageHandler(Context context) {
        preferences = context.getSharedPreferences("com.ad4screen.sdk.geofences.events", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on this instance so two calls cannot read the same array and drop each other's
     * event. A message with no "ids" array is ignored.
     */
    public synchronized void handleMessage(Bundle message) {
        String[] ids = message.getStringArray("ids");
        if (ids == null) return;
        try {
            // The whole array is read, extended and written back on every call. A missing
            // "transition" reads as 0.
            JSONArray events = new JSONArray(preferences.getString("events", "[]"));
            events.put(new JSONObject().put("ids", new JSONArray(ids)).put("transition", message.getInt("transition"))
                    .put("date", System.currentTimeMillis()));
            preferences.edit().putString("events", events.toString()).apply();
        } catch (JSONException e) {
            // On a JSON failure nothing is written, so the stored array stays as it was.
            com.ad4screen.sdk.Log.error("GeofenceMessageHandler|Geofence event not kept", e);
        }
    }
}
