/*
 * Receives the install-intent reply from the remote service and passes its status and its possibly
 * null response to completeTask for the task source supplied by IntentRequestCall.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import androidx.annotation.Nullable;

public final class IntentResponseCallback extends UnsupportedModuleInstallCallbacks {
    /**
     * This is the task that the intent reply settles.
     */
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public IntentResponseCallback(ModuleInstallClient client, com.google.android.gms.tasks.TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void onIntentResult(Status status, @Nullable ModuleInstallIntentResponse response) {
        api.ResultHelper.completeTask(status, response, this.taskSource);
    }
}
