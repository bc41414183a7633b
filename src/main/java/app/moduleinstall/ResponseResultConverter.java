/*
 * Turns a finished void task into one that holds the install response. It reads the shared
 * response holder and yields its response, or a failed task when the holder is empty.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class ResponseResultConverter implements tasks.ResultConverter {
    public final AtomicReference responseRef;

    public ResponseResultConverter(AtomicReference ref) {
        this.responseRef = ref;
    }

    @Override
    public final com.google.android.gms.tasks.Task apply(Object input) {
        AtomicReference ref = this.responseRef;
        Void inputVal = (Void) input;
        int code = ModuleInstallClient.DEFAULT_CODE;
        // An empty holder means no response was stored, so the result fails with an ApiException
        // that wraps Status.i.
        if (ref.get() != null) {
            return com.google.android.gms.tasks.Tasks.forResult((ModuleInstallResponse) ref.get());
        }
        return com.google.android.gms.tasks.Tasks.forException(new ApiException(Status.i));
    }
}
