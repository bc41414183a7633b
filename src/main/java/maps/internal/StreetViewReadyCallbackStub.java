/*
 * Abstract receiving-side base for panorama-ready callbacks. Its zza accepts only code 1, rebuilds
 * a StreetViewPanoramaDelegate from the binder in the data parcel and passes it to
 * onStreetViewPanoramaReady.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import Cd.k0_2;

public abstract class StreetViewReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements StreetViewReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        StreetViewPanoramaDelegate panorama;
        // A null binder is passed on as a null delegate, so implementations of
        // onStreetViewPanoramaReady must accept null.
        if (binder == null) {
            panorama = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            // If the binder's local interface already is a StreetViewPanoramaDelegate, that object
            // is used directly; otherwise the binder is wrapped in k0_2.
            panorama = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) localInterface : new k0_2(binder);
        }
        onStreetViewPanoramaReady(panorama);
        reply.writeNoException();
        return true;
    }
}
