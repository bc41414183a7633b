/*
 * Handles the reply for an install with progress. It records the response in the shared holder,
 * settles the task with a null result, and on some outcomes passes a listener key built from the
 * status listener back to the client.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResponseCallback extends UnsupportedModuleInstallCallbacks {
    public final ModuleInstallClient client;
    public final AtomicReference responseRef;
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;
    public final listener.StatusListener statusListener;

    public InstallResponseCallback(ModuleInstallClient client, AtomicReference ref, com.google.android.gms.tasks.TaskCompletionSource source, listener.StatusListener statusListener) {
        super();
        this.client = client;
        this.responseRef = ref;
        this.taskSource = source;
        this.statusListener = statusListener;
    }

    @Override
    public final void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        if (response != null) {
            this.responseRef.set(response);
        }
        api.ResultHelper.completeTask(status, null, this.taskSource);
        // Returns early when C0() holds and the response is null or its E() is false. A failed
        // C0(), or any response whose E() is true, reaches the client call below.
        if (status.C0() && (response == null || !response.E())) {
            return;
        }
        this.client.s(com.google.android.gms.common.api.internal.g_2.c(this.statusListener, com.google.android.gms.common.moduleinstall.InstallStatusListener.class.getSimpleName()), 27306);
    }
}
