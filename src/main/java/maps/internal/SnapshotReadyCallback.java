package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A snapshot arrives either as a Bitmap or as an rd.d_2 via onSnapshotWrapped.
 */
public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotReady(Bitmap bitmap) throws RemoteException;

    void onSnapshotWrapped(rd.d_2 wrappedBitmap) throws RemoteException;
}
