/*
 * Builds the CommonService client whenever the Common API connects, forwarding the context,
 * looper, settings and both connection listeners unchanged.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
	@Override
	public final com.google.android.gms.common.api.Api.Client buildClient(
			Context context,
			Looper looper,
			com.google.android.gms.common.internal.ClientSettings settings,
			Object options,
			com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener,
			com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
		// Options must be a d_3 instance or null; any other type makes this cast throw
		// ClassCastException.
		com.google.android.gms.common.api.a_2.d_2.d_3 apiOptions =
				(com.google.android.gms.common.api.a_2.d_2.d_3) options;
		return new CommonService(context, looper, settings, connectedListener, failedListener);
	}
}
