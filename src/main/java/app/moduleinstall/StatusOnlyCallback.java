package app.moduleinstall;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyCallback extends UnsupportedModuleInstallCallbacks {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public StatusOnlyCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    /**
     * Only failures are handled here; the task gets the status and a null result.
     */
    @Override
    public final void onFailure(Status status) {
        api.ResultHelper.completeTask(status, null, this.taskSource);
    }
}
