/*
 * Runs an install whose caller needs only the outcome. accept casts the service and completer,
 * wraps the task source in a StatusOnlyCallback and calls installModules with the stored request.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Installs without a forwarder, so no progress updates are sent. StatusOnlyCallback completes the
 * task with the status and a null result.
 */
public final class StatusOnlyRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    /**
     * The request is passed unchanged to installModules.
     */
    public final ApiFeatureRequest request;

    public StatusOnlyRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        ApiFeatureRequest request = this.request;
        // These casts throw ClassCastException if a different service or completer type is passed.
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        StatusOnlyCallback callback = new StatusOnlyCallback(client, completionSource);
        ((ModuleInstallServiceProxy) apiService.getService()).installModules(callback, request, null);
    }
}
