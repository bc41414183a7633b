package telemetry.client;

import android.os.RemoteException;

/** A {@link CommonCallbacksStub} that does nothing in all callbacks. */
public class NoOpCallbacks extends CommonCallbacksStub {
	/**
	 * Left empty so subclasses override only what they need; results are otherwise discarded.
	 */
	@Override
	public void onResult(int status) throws RemoteException {}
}
