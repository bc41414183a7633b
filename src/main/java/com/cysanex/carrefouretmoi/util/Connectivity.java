/*
 * Asks the system connectivity service for the active network to tell whether the device is online
 * and over which kind of network.
 */
package com.cysanex.carrefouretmoi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state.
 */
public final class Connectivity {

    private Connectivity() {
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null both when the service is unavailable and when no network is active; both callers
        // then report offline or NONE.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The active network's type name ("WIFI", "MOBILE"...), or "NONE" when there is none.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info == null ? "NONE" : info.getTypeName();
    }
}
