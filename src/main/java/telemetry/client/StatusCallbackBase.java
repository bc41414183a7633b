/*
 * Shared base for requests whose result is a plain Status.
 */
package telemetry.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public abstract class StatusCallbackBase extends ApiCallbackBase {
	public StatusCallbackBase(com.google.android.gms.common.api.GoogleApiClient client) {
		super(client);
	}

	@Override
	public final Result createFailedResult(Status status) {
		return status;
	}
}
