package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Every factory returns an rd.d_2, the type that moveCamera and animateCamera on GoogleMapDelegate
 * accept.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    rd.d_2 newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    rd.d_2 newLatLng(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Despite the name, this takes only bounds and padding. The width and height form is
     * newLatLngBoundsWithSizePadding.
     */
    @NonNull
    rd.d_2 newLatLngBoundsWithSize(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    @NonNull
    rd.d_2 newLatLngBoundsWithSizePadding(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NonNull
    rd.d_2 newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    @NonNull
    rd.d_2 scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    rd.d_2 zoomBy(float amount) throws RemoteException;

    /**
     * The focus point is in int pixels, while the zoom amount is a float.
     */
    @NonNull
    rd.d_2 zoomByWithFocus(float amount, int focusX, int focusY) throws RemoteException;

    @NonNull
    rd.d_2 zoomIn() throws RemoteException;

    @NonNull
    rd.d_2 zoomOut() throws RemoteException;

    @NonNull
    rd.d_2 zoomTo(float zoom) throws RemoteException;
}
