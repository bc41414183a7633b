package com.ad4screen.sdk.plugins.beacons.compatibility;

import android.bluetooth.BluetoothAdapter;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.plugins.beacons.model.SimpleBeacon;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bluetooth LE beacon radio, a device this build does not drive: a scan listens for the given
 * UUIDs and, when it stops, reports the beacons seen, which are none.
 */
public class BeaconDetector {
    private final A4S.Callback<List<SimpleBeacon>> callback;
    private List<String> uuids;

    public BeaconDetector(A4S.Callback<List<SimpleBeacon>> callback) {
        this.callback = callback;
    }

    public void startLeScan(BluetoothAdapter adapter, List<String> uuids) {
        this.uuids = uuids;
    }

    public void stopLeScan(BluetoothAdapter adapter) {
        if (uuids == null) return;
        uuids = null;
        callback.onResult(new ArrayList<SimpleBeacon>());
    }
}
