/*
 * Base for module install callbacks whose four methods all throw UnsupportedOperationException. A
 * subclass overrides only the results it expects, so any other result dispatched by the stub fails
 * loudly and is not silently ignored.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import androidx.annotation.Nullable;

public class UnsupportedModuleInstallCallbacks extends ModuleInstallCallbacksStub {

    @Override
    public void onInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFailure(Status status) {
        // Failure reports also throw unless this method is overridden, so a subclass that needs
        // failures must handle onFailure as well.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse
            response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onIntentResult(Status status, @Nullable ModuleInstallIntentResponse ModuleInstallIntentResponse) {
        throw new UnsupportedOperationException();
    }
}
