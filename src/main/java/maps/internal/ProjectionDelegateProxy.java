/*
 * Client-side proxy that implements ProjectionDelegate over an IBinder. Each method builds a
 * request parcel with zza() and writes any argument into it. It then passes the parcel to zzJ with
 * a fixed code: 1 for fromScreenLocation, 2 for toScreenLocation and 3 for getVisibleRegion.
 * Finally it reads the result from the returned reply parcel and recycles that reply before
 * returning.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends com.google.android.gms.internal.maps.zza implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        // The descriptor names the remote interface that these transaction codes belong to, and
        // the codes only make sense on a binder that implements it.
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel reply = zzJ(3, zza());
        VisibleRegion visibleRegion = (VisibleRegion) com.google.android.gms.internal.maps.zzc.zza(reply, VisibleRegion.CREATOR);
        // Recycling comes after the value is read and must stay there, because a recycled parcel
        // can no longer be read.
        reply.recycle();
        return visibleRegion;
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(com.google.android.gms.dynamic.IObjectWrapper point) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zzg(data, point);
        Parcel reply = zzJ(1, data);
        LatLng latLng = (LatLng) com.google.android.gms.internal.maps.zzc.zza(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override // maps.internal.ProjectionDelegate
    public final com.google.android.gms.dynamic.IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        com.google.android.gms.internal.maps.zzc.zze(data, latLng);
        Parcel reply = zzJ(2, data);
        // The screen point comes back as a strong binder, not as a parcelable, and is turned back
        // into a wrapper here.
        com.google.android.gms.dynamic.IObjectWrapper point = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return point;
    }
}
