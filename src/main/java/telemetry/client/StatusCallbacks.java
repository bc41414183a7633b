package telemetry.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Implementation of {@link CommonCallbacksStub} that converts status codes into Status objects. */
public final class StatusCallbacks extends NoOpCallbacks {
	public final com.google.android.gms.common.api.internal.b_2.b_3 callback;

	public StatusCallbacks(com.google.android.gms.common.api.internal.b_2.b_3 callback) {
		this.callback = callback;
	}

	@Override
	public final void onResult(int statusCode) throws RemoteException {
		// Every integer code, success or failure, is wrapped unchanged in a Status and delivered.
		// Nothing is filtered here.
		callback.a(new Status(statusCode));
	}
}
