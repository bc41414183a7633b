/*
 * Abstract receiving-side base for panorama long-click callbacks. Its zza accepts only code 1,
 * reads a StreetViewPanoramaOrientation from the data parcel and passes it to
 * onStreetViewPanoramaLongClick, which subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewLongClickListenerStub extends com.google.android.gms.internal.maps.zzb implements StreetViewLongClickListener {
    public StreetViewLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false and write nothing to the reply.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaLongClick((StreetViewPanoramaOrientation) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
