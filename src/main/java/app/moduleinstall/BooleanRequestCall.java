/*
 * Removes a registered status forwarder from the remote service. It wraps the pending task source
 * in a BooleanCallback and passes that with the forwarder to unregisterListener, so the service's
 * status reply settles the task with TRUE.
 */
package app.moduleinstall;

import android.os.RemoteException;

public final class BooleanRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    public final ModuleInstallStatusForwarder forwarder;

    public BooleanRequestCall(ModuleInstallClient client, ModuleInstallStatusForwarder forwarder) {
        this.client = client;
        this.forwarder = forwarder;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        ModuleInstallStatusForwarder forwarder = this.forwarder;
        // These casts throw ClassCastException if the caller passes another service or completer
        // type.
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        BooleanCallback callback = new BooleanCallback(client, completionSource);
        ((ModuleInstallServiceProxy) apiService.getService()).unregisterListener(callback, forwarder);
    }
}
