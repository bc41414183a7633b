package telemetry.client;

import android.content.Context;

import bd.A_2;
import bd.z_2;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Sends client telemetry data to the client telemetry service.
 */
public final class ClientTelemetryApi
		extends com.google.android.gms.common.api.h_2
		implements z_2 {

	public static final int VERSION;

	static {
		VERSION = 0;
	}

	/**
	 * The key of the client telemetry client.
	 */
	public static final com.google.android.gms.common.api.Api.ClientKey CLIENT_KEY =
			new com.google.android.gms.common.api.Api.ClientKey<>();

	/**
	 * The client's API builder.
	 */
	public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_BUILDER =
			new ClientTelemetryFactory();

	/**
	 * This must stay below CLIENT_KEY and CLIENT_BUILDER. Static initialisers run in order, so
	 * moving it up would pass nulls to the constructor.
	 */
	public static final com.google.android.gms.common.api.Api API = new com.google.android.gms.common.api.Api<>(
			"ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

	/**
	 * Constructs a {@code ClientTelemetryApi}.
	 *
	 * @param context The application context.
	 * @param options The telemetry options.
	 */
	public ClientTelemetryApi(final Context context, final A_2 options) {
		super(context, API, options, com.google.android.gms.common.api.h_2.a_2.c);
	}

	/**
	 * Sends the given telemetry data to the service.
	 *
	 * @param data The data to be sent to the service.
	 */
	@Override
	public final com.google.android.gms.tasks.Task<Void> a(final TelemetryData data) {
		// Each call builds its own request, so concurrent sends never share a builder.
		Yc.q_2.a_2 builder = Yc.q_2.a();
		builder.e(ud.f_2.a);
		builder.d(false);
		// A fresh consumer captures this call's data. The data is held by reference, so changing
		// it before the send changes what is sent.
		builder.c(new TelemetryConsumer(data));
		return l(builder.a());
	}
}
