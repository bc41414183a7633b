/*
 * Abstract receiving-side base for panorama click callbacks. Its zza accepts only code 1, reads a
 * StreetViewPanoramaOrientation from the data parcel and passes it to onStreetViewPanoramaClick,
 * which subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewClickListenerStub extends com.google.android.gms.internal.maps.zzb implements StreetViewClickListener {
    public StreetViewClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 returns false, with nothing written to the reply.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaClick((StreetViewPanoramaOrientation) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
