/*
 * Binder callback that receives one integer result code and may throw RemoteException.
 */
package telemetry.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
	void onResult(int code) throws RemoteException;
}
