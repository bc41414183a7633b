package telemetry.client;

import android.os.RemoteException;

/**
 * Implementation of {@link StatusCallbackBase} that sends a request to the common service.
 */
public final class ClientRequest extends StatusCallbackBase {
	public ClientRequest(RequestExecutor executor, com.google.android.gms.common.api.i_2 client) {
		super(client);
	}

	@Override
	public final void w(com.google.android.gms.common.api.a_2.b_2 service) throws RemoteException {
		// The casts require the bound client to be a CommonService, as built by ClientBuilder for
		// CommonApi.API.
		CommonService checkerService = (CommonService) service;
		CommonServiceStub checkerServiceClient =
				(CommonServiceStub) checkerService.M();
		// Passing this routes the remote status back into this call, through
		// StatusCallbacks.onResult.
		StatusCallbacks callbacks = new StatusCallbacks(this);

		checkerServiceClient.r8(callbacks);
	}
}
