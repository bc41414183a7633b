/*
 * Creates the ClientTelemetryService client for the telemetry API. The opaque options are cast to
 * A_2 and stored by the service, which later turns them into its options bundle.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import bd.A_2;

/**
 * Builds the ClientTelemetryService.
 */
public final class ClientTelemetryFactory
		extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
	@Override
	public final com.google.android.gms.common.api.Api.Client buildClient(
			final Context context,
			final Looper looper,
			final com.google.android.gms.common.internal.ClientSettings settings,
			final Object options,
			final Yc.d_2 connectedListener,
			final Yc.j_2 failedListener) {
		// The cast throws ClassCastException unless the options are an A_2 or null.
		final A_2 telemetryOptions = (A_2) options;
		return new ClientTelemetryService(
				context, looper, settings, telemetryOptions, connectedListener, failedListener);
	}
}
