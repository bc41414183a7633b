/*
 * Static helpers for the beacon plugin: one builds a detector that reports to a callback, one
 * checks that Bluetooth is present and switched on, and one checks the manifest for a service.
 */
package com.ad4screen.sdk.plugins.beacons.common;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.plugins.beacons.compatibility.BeaconDetector;
import com.ad4screen.sdk.plugins.beacons.model.SimpleBeacon;

import java.util.List;

public final class Utils {
    private Utils() {
    }

    public static BeaconDetector getBeaconDetector(A4S.Callback<List<SimpleBeacon>> callback) {
        return new BeaconDetector(callback);
    }

    public static boolean isBluetoothAvailable(BluetoothAdapter adapter) {
        // A device without Bluetooth gives a null adapter, which counts as unavailable.
        return adapter != null && adapter.isEnabled();
    }

    /** Whether the app's manifest declares [service]. */
    public static boolean isServiceDeclared(Context context, Class<?> service) {
        try {
            // getServiceInfo throws NameNotFoundException when the component is not declared; flag
            // 0 asks for no extra information.
            context.getPackageManager().getServiceInfo(new ComponentName(context, service), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
