/*
 * Settles the task of an install made without progress updates, passing the status and the
 * possibly null install response to completeTask.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import androidx.annotation.Nullable;

public final class ResponseCallback extends UnsupportedModuleInstallCallbacks {
    /**
     * Supplied by ResponseRequestCall and settled by the install reply.
     */
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public ResponseCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        api.ResultHelper.completeTask(status, response, this.taskSource);
    }
}
