/*
 * Asks the remote service for an install intent. The pending task source is wrapped in an
 * IntentResponseCallback and passed with the stored request to getInstallIntent, so the service's
 * reply completes that task.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class IntentRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public IntentRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        ApiFeatureRequest request = this.request;
        // A service or completer of another type makes these casts throw ClassCastException.
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        IntentResponseCallback callback = new IntentResponseCallback(client, completionSource);
        ((ModuleInstallServiceProxy) apiService.getService()).getInstallIntent(callback, request);
    }
}
