package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import bd.A_2;

import com.google.android.gms.common.Feature;

import androidx.annotation.Nullable;

/**
 * Holds the telemetry options for its lifetime; they are fixed at construction.
 */
public final class ClientTelemetryService
		extends com.google.android.gms.common.internal.GmsClient {
	public final A_2 settings;

	public ClientTelemetryService(
			final Context context,
			final Looper looper,
			final com.google.android.gms.common.internal.ClientSettings clientSettings,
			final A_2 telemetryOptions,
			final Yc.d_2 connectedListener,
			final Yc.j_2 failedListener) {
		super(
				context,
				looper,
				270,
				clientSettings,
				connectedListener,
				failedListener);

		// Kept so I() can build its bundle from these options on every call.
		settings = telemetryOptions;
	}

	/**
	 * Retrieves the service instance from the IBinder passed in.
	 *
	 * @param service The IBinder passed in to this class.
	 * @return A service instance, either local or remote, depending on whether or not this class is
	 * run in the same process.
	 */
	@Override
	@Nullable
	public final IInterface A(final IBinder service) {
		ClientTelemetryServiceStub proxy;
		// A null binder gives a null interface instead of throwing.
		if (service == null) {
			proxy = null;
		} else {
			// This descriptor must match the one N() returns. Otherwise an in-process stub is
			// never found and a proxy is always created.
			IInterface local = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
			proxy = local instanceof ClientTelemetryServiceStub
					? (ClientTelemetryServiceStub) local
					: new ClientTelemetryServiceStub(service);
		}
		return proxy;
	}

	@Override
	public final int r() {
		return 203400000;
	}

	@Override
	public final boolean R() {
		return true;
	}

	/**
	 * Returns the service descriptor.
	 *
	 * @return The descriptor of the telemetry service.
	 */
	@Override
	@NonNull
	public final String N() {
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	/**
	 * Returns the service start action.
	 *
	 * @return The start action for the telemetry service.
	 */
	@Override
	@NonNull
	public final String O() {
		return "com.google.android.gms.common.telemetry.service.START";
	}

	/**
	 * Returns the feature list.
	 *
	 * @return The feature list.
	 */
	@Override
	public final Feature[] D() {
		return ud.f_2.b;
	}

	/**
	 * Returns the bundle built from the telemetry options.
	 *
	 * @return The options bundle.
	 */
	@Override
	public final Bundle I() {
		// The bundle is rebuilt from the options on each call. Null options would throw
		// NullPointerException here.
		return settings.b();
	}
}
