/*
 * Abstract receiving-side base for panorama-change callbacks. Its zza accepts only code 1, reads a
 * StreetViewPanoramaLocation from the data parcel and passes it to onStreetViewPanoramaChanged,
 * which subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public abstract class StreetViewChangeListenerStub extends com.google.android.gms.internal.maps.zzb implements StreetViewChangeListener {
    public StreetViewChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false without writing to the reply.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaChanged((StreetViewPanoramaLocation) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaLocation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
