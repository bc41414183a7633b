package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends wd.l_2 implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // wd.l_2
    public final boolean r0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a parcelled Bitmap and code 2 an com.google.android.gms.dynamic.IObjectWrapper binder. Any other code returns
        // false with no reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onSnapshotWrapped(com.google.android.gms.dynamic.IObjectWrapper.a_2.M0(data.readStrongBinder()));
        } else {
            onSnapshotReady(wd.m_2.a(data, Bitmap.CREATOR));
        }
        // Written only after whichever callback ran returned normally.
        reply.writeNoException();
        return true;
    }
}
