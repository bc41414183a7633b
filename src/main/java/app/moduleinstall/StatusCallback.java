/*
 * Settles a task from a status-only reply with a null result; StatusRequestCall creates it when it
 * registers for status.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public StatusCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void M5(Status status) {
        api.ResultHelper.completeTask(status, null, this.taskSource);
    }
}
