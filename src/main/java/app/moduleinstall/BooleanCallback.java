/*
 * Settles a pending task with Boolean.TRUE and the status reported for an unregister call.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

public final class BooleanCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public BooleanCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void M5(Status status) {
        // The reply carries only a status, so the result value is always TRUE.
        api.ResultHelper.completeTask(status, Boolean.TRUE, this.taskSource);
    }
}
