/*
 * Declares the remote controller of a Street View panorama. The camera can be read or animated,
 * and the position is set by LatLng, with an optional radius and source, or by panorama id.
 * Gesture and display toggles are read and set in pairs, and screen points convert to orientations
 * and back as wrapped points. Four listener setters register the callbacks that the Street View
 * listener stubs decode.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import javax.annotation.Nullable;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The duration here is a long, whereas the animation duration on GoogleMapDelegate is an int.
     */
    void animateTo(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    @NonNull
    StreetViewPanoramaCamera getCamera() throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation getLocation() throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * May return null, as the annotation shows, so callers must check the result before unwrapping
     * it.
     */
    @androidx.annotation.Nullable
    com.google.android.gms.dynamic.IObjectWrapper orientationToPoint(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    /**
     * The point argument is an com.google.android.gms.dynamic.IObjectWrapper, the same type orientationToPoint returns.
     */
    @NonNull
    StreetViewPanoramaOrientation pointToOrientation(@NonNull com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException;

    /**
     * Each of the four listener setters accepts null.
     */
    void setOnStreetViewPanoramaCameraChangeListener(@Nullable StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(@Nullable StreetViewChangeListener streetViewChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable StreetViewClickListener streetViewClickListener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable StreetViewLongClickListener streetViewLongClickListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * The four setPosition forms differ only in whether a radius, a source, or both follow the
     * LatLng, and the source may be null in both forms that take one.
     */
    void setPosition(@NonNull LatLng latLng) throws RemoteException;

    void setPositionWithRadius(@NonNull LatLng latLng, int radius) throws RemoteException;

    void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int radius, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Sets the position by an id string instead of a LatLng; the id must not be null.
     */
    void setPanoramaId(@NonNull String panoramaId) throws RemoteException;
}
