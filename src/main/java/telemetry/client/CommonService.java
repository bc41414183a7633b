/*
 * GmsClient for the common service. It connects using the start action below, and once bound it
 * turns the returned binder into a CommonServiceStub. ClientRequest then calls that stub.
 */
package telemetry.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client for the common service. */
public final class CommonService extends com.google.android.gms.common.internal.GmsClient {
	public CommonService(
			Context context,
			Looper looper,
			com.google.android.gms.common.internal.ClientSettings settings,
			com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener,
			com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
		super(context, looper, 39, settings, connectedListener, failedListener);
	}

	/**
	 * Returns the local implementation when the binder lives in this process; otherwise it wraps
	 * the binder in a new CommonServiceStub proxy.
	 */
	@Override
	public final IInterface createServiceInterface(IBinder service) {
		CommonServiceStub proxy;
		// A null binder yields null rather than throwing.
		if (service == null) {
			proxy = null;
		} else {
			// The descriptor must match getServiceDescriptor, or the local lookup never succeeds
			// and a proxy is always built.
			IInterface local = service.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
			proxy = local instanceof CommonServiceStub ? (CommonServiceStub) local : new CommonServiceStub(service);
		}
		return proxy;
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.common.internal.service.ICommonService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.common.service.START";
	}
}
