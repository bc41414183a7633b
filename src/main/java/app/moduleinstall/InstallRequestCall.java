/*
 * Starts a module install that also reports progress. Given the connected service and the task
 * source, it builds an InstallResponseCallback that shares the response holder and the status
 * listener. It then calls installModules with the request and the forwarder that relays progress
 * updates, so the holder can be read after the task completes.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallRequestCall implements api.RemoteCall {
    public final ModuleInstallClient client;
    /**
     * Shared with InstallResponseCallback, which stores any non-null install response here for
     * readers that run later.
     */
    public final AtomicReference responseRef;
    public final listener.StatusListener statusListener;
    public final ApiFeatureRequest request;
    public final ModuleInstallStatusForwarder forwarder;

    public InstallRequestCall(ModuleInstallClient client, AtomicReference ref, listener.StatusListener statusListener, ApiFeatureRequest request, ModuleInstallStatusForwarder forwarder) {
        this.client = client;
        this.responseRef = ref;
        this.statusListener = statusListener;
        this.request = request;
        this.forwarder = forwarder;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        ModuleInstallClient client = this.client;
        AtomicReference responseRef = this.responseRef;
        listener.StatusListener statusListener = this.statusListener;
        ApiFeatureRequest request = this.request;
        ModuleInstallStatusForwarder forwarder = this.forwarder;
        remote.ApiClient apiService = (ModuleInstallServiceConnector) service;
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) completer;
        // The callback also gets the status listener, because on some outcomes it passes a key
        // built from that listener back to the client.
        InstallResponseCallback callback = new InstallResponseCallback(client, responseRef, completionSource, statusListener);
        ((ModuleInstallServiceProxy) apiService.getService()).installModules(callback, request, forwarder);
    }
}
