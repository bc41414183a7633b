/*
 * Declares the remote side of a Street View view: it forwards lifecycle and Bundle state calls,
 * returns the panorama delegate directly or through a ready callback, and hands out the view as a
 * wrapper.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface StreetViewViewDelegate extends IInterface {
    /**
     * Takes the same callback type as the fragment delegate's getStreetViewPanoramaAsync.
     */
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDetach() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;
}
