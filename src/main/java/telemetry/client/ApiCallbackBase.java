package telemetry.client;

/**
 * Base class for calls made through {@link CommonApi#API}.
 */
public abstract class ApiCallbackBase extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {
	public ApiCallbackBase(com.google.android.gms.common.api.GoogleApiClient client) {
		// Binds every subclass to CommonApi.API rather than to an API the caller chooses.
		super(CommonApi.API, client);
	}
}
