/*
 * Registers for install status on the remote service. The task source is wrapped in a
 * StatusCallback and passed with the stored request to registerStatusListener, and the status
 * reply settles the task with a null result.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class StatusRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public StatusRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        ApiFeatureRequest request = this.request;
        // These casts throw ClassCastException when another service or completer type is supplied.
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        StatusCallback callback = new StatusCallback(client, completionSource);
        ((ModuleInstallServiceProxy) apiService.getService()).registerStatusListener(callback, request);
    }
}
