package com.ad4screen.sdk.plugins.beacons;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ad4screen.sdk.plugins.model.Beacon;

/**
 * The beacon service's binder interface: apps in this process register and unregister the beacons they listen for.
 * Only in-process calls are served: the binder hands itself to its clients.
 */
public interface IBeaconService extends IInterface {
    long getVersion() throws RemoteException;

    void add(String packageName, Beacon[] beacons) throws RemoteException;

    void remove(String packageName, String[] uuids) throws RemoteException;

    abstract class Stub extends Binder implements IBeaconService {
        private static final String DESCRIPTOR = "com.ad4screen.sdk.plugins.beacons.IBeaconService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBeaconService asInterface(IBinder binder) {
            return binder == null ? null : (IBeaconService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
