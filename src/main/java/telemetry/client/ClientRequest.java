/*
 * Request that asks the common service for a status result. doExecute runs once the client is
 * connected, and the remote result code is delivered back to this request as a Status.
 */
package telemetry.client;

import android.os.RemoteException;

/**
 * Implementation of {@link StatusCallbackBase} that sends a request to the common service.
 */
public final class ClientRequest extends StatusCallbackBase {
	public ClientRequest(RequestExecutor executor, com.google.android.gms.common.api.GoogleApiClient client) {
		super(client);
	}

	@Override
	public final void doExecute(com.google.android.gms.common.api.Api.AnyClient service) throws RemoteException {
		CommonService checkerService = (CommonService) service;
		CommonServiceStub checkerServiceClient =
				(CommonServiceStub) checkerService.getService();
		// Wrapping this request lets the binder's integer result complete it as a Status.
		StatusCallbacks callbacks = new StatusCallbacks(this);

		checkerServiceClient.r8(callbacks);
	}
}
