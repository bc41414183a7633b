/*
 * Tells one listener whether the device has a connected network each time the system broadcasts a
 * connectivity change. A receiver is registered in resume and removed in pause. The registered
 * flag makes repeated calls to either method harmless, and the static isConnectedToNetwork can
 * also be called on its own.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network connectivity between {@link #resume(Context)} and {@link #pause(Context)}
 * and tells its listener of each change.
 */
public class C4ConnectivityHelper {

    public interface ConnectivityChangeListener {
        void onConnectivityChange(boolean networkConnected);
    }

    private ConnectivityChangeListener listener;

    /**
     * The current state is read again on each broadcast instead of being taken from the intent.
     * With no listener set, changes are ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                listener.onConnectivityChange(isConnectedToNetwork(context));
            }
        }
    };

    /**
     * Guards both methods, because registering the receiver twice would deliver each change twice
     * and unregistering it twice would throw.
     */
    private boolean registered;

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setListener(ConnectivityChangeListener listener) {
        this.listener = listener;
    }

    public void resume(Context context) {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void pause(Context context) {
        if (registered) {
            // The context must be the same one that registered the receiver in resume.
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
