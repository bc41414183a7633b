package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import androidx.annotation.Nullable;

public final class StatusOnlyCallback extends UnsupportedModuleInstallCallbacks {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public StatusOnlyCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    /**
     * The install result and the status-only reply both complete the task with the status and a
     * null result.
     */
    @Override
    public final void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        api.ResultHelper.completeTask(status, null, this.taskSource);
    }

    @Override
    public final void onFailure(Status status) {
        api.ResultHelper.completeTask(status, null, this.taskSource);
    }
}
