/*
 * Declares the remote factory for camera updates: each method turns camera parameters into a
 * wrapped update object, which callers do not inspect but pass on to the map delegate's camera
 * methods. Every method can throw RemoteException, so each factory call is a cross-process step
 * that may fail before any camera change happens.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Every factory returns an com.google.android.gms.dynamic.IObjectWrapper, the type that moveCamera and animateCamera on GoogleMapDelegate
 * accept.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper newLatLngBoundsWithSize(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    /**
     * Width and height come before padding in the argument order, and all three are int, so a
     * swapped call still compiles.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper newLatLngBoundsWithSizePadding(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    /**
     * Offsets are in pixels on the x and y axes, not in map coordinates.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Takes a zoom amount like zoomBy, plus an integer screen point as the focus.
     */
    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper zoomByWithFocus(float amount, int focusX, int focusY) throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper zoomIn() throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper zoomOut() throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper zoomTo(float zoom) throws RemoteException;
}
