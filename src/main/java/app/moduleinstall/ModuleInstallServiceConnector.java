/*
 * GmsClient subclass that connects to the module install service. It supplies the descriptor and
 * start action used to bind and the required features, and it turns the bound IBinder into a
 * ModuleInstallServiceProxy that sends the transactions.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

import androidx.annotation.Nullable;
import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;
import client.ClientSettings;
import client.GmsClient;
import ipc.Features;

public final class ModuleInstallServiceConnector extends GmsClient {

    public ModuleInstallServiceConnector(Context context, Looper looper, ClientSettings base, ConnectionCallbacks connectionCallbacks,
                                         OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 308, base, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface, so no proxy is built around nothing.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation registered under this
        // descriptor, if there is one. If that object is already a ModuleInstallServiceProxy it is
        // reused; otherwise the binder is wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) localInterface
                : new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must stay equal to the descriptor used by the proxy and by the lookup above.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean supportsInstallTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return Features.REQUIRED_FEATURES;
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
