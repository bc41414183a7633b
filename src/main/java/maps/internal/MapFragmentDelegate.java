/*
 * Declares the remote side of a map fragment. Host lifecycle and Bundle state calls are forwarded,
 * and inflation passes Android objects across as wrappers. The map delegate is obtained either
 * directly from getMap or through the callback given to getMapAsync.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import Cd.E_2;

public interface MapFragmentDelegate extends IInterface {
    /**
     * Takes an E_2 callback; getMap below returns the GoogleMapDelegate directly instead.
     */
    void getMapAsync(E_2 callback) throws RemoteException;

    /**
     * The options may be null, but the wrapped object and the Bundle may not.
     */
    void onInflate(@NonNull com.google.android.gms.dynamic.IObjectWrapper wrappedObject, @Nullable GoogleMapOptions googleMapOptions, @NonNull Bundle bundle) throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    /**
     * Inflater, container and the returned view all cross the interface as com.google.android.gms.dynamic.IObjectWrapper.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper onCreateView(@NonNull com.google.android.gms.dynamic.IObjectWrapper inflater, @NonNull com.google.android.gms.dynamic.IObjectWrapper container, @NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDetach() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
