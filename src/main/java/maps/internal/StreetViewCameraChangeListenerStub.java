/*
 * Abstract receiving-side base for camera-change callbacks. Its zza accepts only code 1, reads a
 * StreetViewPanoramaCamera from the data parcel and hands it to onStreetViewPanoramaCameraChanged,
 * which subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public abstract class StreetViewCameraChangeListenerStub extends com.google.android.gms.internal.maps.zzb implements StreetViewCameraChangeListener {
    public StreetViewCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Unknown codes return false and leave the reply untouched.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaCameraChanged((StreetViewPanoramaCamera) com.google.android.gms.internal.maps.zzc.zza(data, StreetViewPanoramaCamera.CREATOR));
        reply.writeNoException();
        return true;
    }
}
