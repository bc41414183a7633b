package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends wd.a_2 implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // Transaction codes must match the remote dispatch: 1 fromScreenLocation, 2
        // toScreenLocation, 3 getVisibleRegion.
        Parcel reply = r0(3, M0());
        VisibleRegion visibleRegion = wd.m_2.a(reply, VisibleRegion.CREATOR);
        // Recycled only after the value is read out; reading after recycle is not valid.
        reply.recycle();
        return visibleRegion;
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException {
        Parcel data = M0();
        // Arguments must be written in the order the remote side reads them.
        wd.m_2.f(data, point);
        Parcel reply = r0(1, data);
        LatLng latLng = wd.m_2.a(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override // maps.internal.ProjectionDelegate
    public final com.google.android.gms.dynamic.IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = M0();
        wd.m_2.d(data, latLng);
        Parcel reply = r0(2, data);
        // The point returns as a strong binder, not a parcelable, so it is read with
        // readStrongBinder.
        com.google.android.gms.dynamic.IObjectWrapper point = com.google.android.gms.dynamic.IObjectWrapper.a_2.M0(reply.readStrongBinder());
        reply.recycle();
        return point;
    }
}
