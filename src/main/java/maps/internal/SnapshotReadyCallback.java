package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A snapshot arrives either as a Bitmap or as an com.google.android.gms.dynamic.IObjectWrapper via onSnapshotWrapped.
 */
public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotReady(Bitmap bitmap) throws RemoteException;

    void onSnapshotWrapped(com.google.android.gms.dynamic.IObjectWrapper wrappedBitmap) throws RemoteException;
}
