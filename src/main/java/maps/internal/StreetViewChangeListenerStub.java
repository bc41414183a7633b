package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public abstract class StreetViewChangeListenerStub extends wd.l_2 implements StreetViewChangeListener {
    public StreetViewChangeListenerStub() {
        // Must match the caller's descriptor for this listener exactly.
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override // wd.l_2
    public final boolean r0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the only transaction; other codes return false and leave the reply empty.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaChanged(wd.m_2.a(data, StreetViewPanoramaLocation.CREATOR));
        // Reached only if the listener returned without throwing.
        reply.writeNoException();
        return true;
    }
}
