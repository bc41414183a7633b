package telemetry.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.r_2;

public abstract class StatusCallbackBase extends ApiCallbackBase {
	public StatusCallbackBase(com.google.android.gms.common.api.i_2 client) {
		super(client);
	}

	/**
	 * The Status is returned as-is, with no conversion.
	 */
	@Override
	public final r_2 k(Status status) {
		return status;
	}
}
