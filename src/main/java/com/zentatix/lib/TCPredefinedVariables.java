/*
 * Keeps the SDK's predefined variables in one process-wide map keyed by #NAME#, such as
 * #TC_UNIQUEID# and #TC_CONNEXION#. The visit start is recorded when the class loads. The unique
 * identifier and the connection appear only after init receives a Context, and later init calls
 * change nothing. Every access to the map is synchronized on the instance.
 */
package com.zentatix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Variables the SDK fills by itself: the install's unique identifier (kept in its preferences), the visit's start,
 * the location and connection. Unknown names give null.
 */
public class TCPredefinedVariables {
    private static final TCPredefinedVariables INSTANCE = new TCPredefinedVariables();
    private final Map<String, String> data = new HashMap<>();
    private Context context;

    private TCPredefinedVariables() {
        // Milliseconds at class load, stored as text.
        data.put("#TC_CURRENT_VISIT_MS#", String.valueOf(System.currentTimeMillis()));
    }

    public static TCPredefinedVariables getInstance() {
        return INSTANCE;
    }

    public synchronized TCPredefinedVariables init(Context context) {
        if (this.context == null) {
            // Keeping the application context means the singleton does not hold on to the caller's
            // context.
            this.context = context.getApplicationContext();
            SharedPreferences preferences = this.context.getSharedPreferences("TCPredefinedVariables", Context.MODE_PRIVATE);
            String id = preferences.getString("#TC_UNIQUEID#", null);
            // The first launch creates a random UUID and saves it, and later launches read it
            // back, so the identifier stays the same until the preferences are cleared.
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("#TC_UNIQUEID#", id).apply();
            }
            data.put("#TC_UNIQUEID#", id);
            setLocalConnexion();
        }
        return this;
    }

    /** Seconds since the epoch. */
    public long getNow() {
        // Integer division drops the milliseconds: 12,345 ms gives 12.
        return System.currentTimeMillis() / 1000;
    }

    public synchronized String getData(String name) {
        return data.get(name);
    }

    public String get(String name) {
        return getData(name);
    }

    public synchronized String getUniqueIdentifier() {
        return data.get("#TC_UNIQUEID#");
    }

    public synchronized void setLongitudeLatitude(double longitude, double latitude) {
        data.put("#TC_LONGITUDE#", String.valueOf(longitude));
        data.put("#TC_LATITUDE#", String.valueOf(latitude));
    }

    /** Records whether a network is connected now. */
    public synchronized void setLocalConnexion() {
        // Before init there is no context, so the stored value stays as it was.
        if (context == null) return;
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A connected Wi-Fi network gives WIFI, any other connected type gives CELLULAR, and no
        // active or connected network gives OFFLINE.
        data.put("#TC_CONNEXION#", info != null && info.isConnected() ? (info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "CELLULAR") : "OFFLINE");
    }

    /** Records the device's first non-loopback address. */
    public synchronized void initIP() {
        try {
            for (java.net.NetworkInterface network : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()))
                for (java.net.InetAddress address : java.util.Collections.list(network.getInetAddresses()))
                    if (!address.isLoopbackAddress()) {
                        data.put("#TC_IP#", address.getHostAddress());
                        // Stops at the first match in interface order; with no match, or on any
                        // exception, #TC_IP# keeps its earlier value.
                        return;
                    }
        } catch (Exception ignored) {
        }
    }
}
