/*
 * Builds the module install API client. buildClient casts the API options and returns a new
 * ModuleInstallServiceConnector built from the context, looper, settings and both connection
 * listeners.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

public final class ModuleInstallClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, remote.ClientSettings settings, Object apiOptions, api.ConnectedListener connectedListener, api.ConnectionFailedListener connectionFailedListener) {
        // This cast throws ClassCastException if options of another type are passed.
        com.google.android.gms.common.api.a_2.d_2.d_3 options = (com.google.android.gms.common.api.a_2.d_2.d_3) apiOptions;
        return new ModuleInstallServiceConnector(context, looper, settings, connectedListener, connectionFailedListener);
    }
}
