package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Converts between LatLng and screen points. Screen points cross the interface as com.google.android.gms.dynamic.IObjectWrapper, not as
 * Android types.
 */
public interface ProjectionDelegate extends IInterface {
    @NonNull
    LatLng fromScreenLocation(@NonNull com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;
}
