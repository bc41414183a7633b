/*
 * Receives the module availability reply from the remote service and uses it to settle the pending
 * task of the AvailabilityRequestCall that created this callback.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import androidx.annotation.Nullable;

public final class AvailabilityCallback extends UnsupportedModuleInstallCallbacks {
    /**
     * The task source supplied by the request call; the reply settles it.
     */
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public AvailabilityCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse response) {
        api.ResultHelper.completeTask(status, response, this.taskSource);
    }
}
