/*
 * Runs an availability query. Given the connected service and the pending task source, it wraps
 * the source in an AvailabilityCallback and asks the service proxy for the availability of the
 * stored request, so the service's reply completes that task.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class AvailabilityRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public AvailabilityRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        ApiFeatureRequest request = this.request;
        // Both untyped arguments are cast, so a service or completer of another type throws
        // ClassCastException here.
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        AvailabilityCallback callback = new AvailabilityCallback(client, completionSource);
        ((ModuleInstallServiceProxy) apiService.getService()).getModuleAvailability(callback, request);
    }
}
