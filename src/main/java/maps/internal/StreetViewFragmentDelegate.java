/*
 * Declares the remote side of a Street View fragment. Lifecycle and Bundle state calls are
 * forwarded, and inflation and view creation pass Android objects across as wrappers. The panorama
 * delegate comes either from getStreetViewPanorama or through the StreetViewReadyCallback given to
 * getStreetViewPanoramaAsync.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface StreetViewFragmentDelegate extends IInterface {
    void getStreetViewPanoramaAsync(StreetViewReadyCallback streetViewReadyCallback) throws RemoteException;

    @NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * The inflater, the container and the returned view are all wrapped, as in the map fragment
     * delegate.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper onCreateView(@NonNull com.google.android.gms.dynamic.IObjectWrapper inflater, @NonNull com.google.android.gms.dynamic.IObjectWrapper container, @NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDetach() throws RemoteException;

    /**
     * Unlike MapFragmentDelegate.onInflate, the Bundle here may be null, and so may the options.
     */
    void onInflateStreetView(@NonNull com.google.android.gms.dynamic.IObjectWrapper wrappedObject, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions, @Nullable Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;
}
