/*
 * Binder interface for results coming back from the module install service. Availability, install
 * and install-intent results each carry a Status and a response that may be null, while onFailure
 * carries only a Status, and every method can throw RemoteException.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import androidx.annotation.Nullable;

public interface ModuleInstallCallbacks extends IInterface {

    void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse response)
            throws RemoteException;

    void onInstallResult(Status status, @Nullable ModuleInstallResponse response)
            throws RemoteException;

    void onFailure(Status moduleAvailableStatus) throws RemoteException;

    void onIntentResult(Status status, @Nullable ModuleInstallIntentResponse ModuleInstallIntentResponse)
            throws RemoteException;
}
