/*
 * Declares the remote side of a map view: it forwards lifecycle and Bundle state calls, returns
 * the GoogleMapDelegate directly or through getMapAsync, and exposes the view itself.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import Cd.E_2;

public interface MapViewDelegate extends IInterface {
    void getMapAsync(E_2 callback) throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDetach() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The view comes back wrapped in an IObjectWrapper rather than as an Android View.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;
}
