/*
 * Abstract receiving-side base for snapshot callbacks under the ISnapshotReadyCallback descriptor.
 * Its zza unpacks each incoming call and dispatches it to onSnapshotReady or onSnapshotWrapped,
 * which subclasses implement.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends com.google.android.gms.internal.maps.zzb implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a parcelled Bitmap and code 2 an com.google.android.gms.dynamic.IObjectWrapper binder. Any other code returns
        // false with no reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onSnapshotWrapped(com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        } else {
            onSnapshotReady((Bitmap) com.google.android.gms.internal.maps.zzc.zza(data, Bitmap.CREATOR));
        }
        // The reply is marked successful only after the callback returns; if the callback throws,
        // neither this step nor the true return is reached.
        reply.writeNoException();
        return true;
    }
}
