package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Converts between LatLng and screen points. Screen points cross the interface as rd.d_2, not as
 * Android types.
 */
public interface ProjectionDelegate extends IInterface {
    @NonNull
    LatLng fromScreenLocation(@NonNull rd.d_2 point) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;

    @NonNull
    rd.d_2 toScreenLocation(@NonNull LatLng latLng) throws RemoteException;
}
