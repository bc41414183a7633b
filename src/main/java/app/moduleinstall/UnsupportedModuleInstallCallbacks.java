package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

/**
 * Every callback throws UnsupportedOperationException. Subclasses override only the reply their
 * request expects, so any other reply fails loudly.
 */
public class UnsupportedModuleInstallCallbacks extends ModuleInstallCallbacksStub {

    @Override
    public void onInstallResult(Status status, @Nullable2 ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityResult(Status status, @Nullable2 ModuleAvailabilityResponse
            response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onIntentResult(Status status, @Nullable2 ModuleInstallIntentResponse ModuleInstallIntentResponse) {
        throw new UnsupportedOperationException();
    }
}
