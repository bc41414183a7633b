/*
 * Receiving side of ModuleInstallCallbacks: dispatchTransaction maps an incoming transaction code
 * to one of the four callback methods after reading that method's arguments from the parcel. The
 * descriptor passed to the base class names the interface, and subclasses supply the callback
 * bodies.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import ipc.ParcelUtils;
import ipc.RemoteStub;

public abstract class ModuleInstallCallbacksStub extends RemoteStub implements
        ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i) throws
            RemoteException {
        // Code 1 maps to onAvailabilityResult, 2 to onInstallResult, 3 to onIntentResult and 4 to
        // onFailure; these numbers are part of the wire format, so renumbering them breaks the
        // exchange.
        switch (code) {
            case 1: {
                // Arguments are read in the order the sender wrote them, Status first and then the
                // response, which the callback allows to be null.
                com.google.android.gms.common.api.Status status =
                        (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                ModuleAvailabilityResponse moduleAvailabilityResponse =
                        (ModuleAvailabilityResponse)
                                ParcelUtils.createParcelable(parcel, ModuleAvailabilityResponse.CREATOR);
                // Called only after the last argument is read, so it runs at the position past all
                // expected data.
                ParcelUtils.checkNoDataAvailable(parcel);
                onAvailabilityResult(status, moduleAvailabilityResponse);
                break;
            }
            case 2: {
                com.google.android.gms.common.api.Status status =
                        (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                ModuleInstallResponse moduleInstallResponse =
                        (ModuleInstallResponse)
                                ParcelUtils.createParcelable(parcel, ModuleInstallResponse.CREATOR);
                ParcelUtils.checkNoDataAvailable(parcel);
                onInstallResult(status, moduleInstallResponse);
                break;
            }
            case 3: {
                com.google.android.gms.common.api.Status status =
                        (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                ModuleInstallIntentResponse moduleInstallIntentResponse =
                        (ModuleInstallIntentResponse)
                                ParcelUtils.createParcelable(parcel, ModuleInstallIntentResponse.CREATOR);
                ParcelUtils.checkNoDataAvailable(parcel);
                onIntentResult(status, moduleInstallIntentResponse);
                break;
            }
            case 4: {
                com.google.android.gms.common.api.Status status =
                        (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                // A failure carries only a Status, so the check follows that single read.
                ParcelUtils.checkNoDataAvailable(parcel);
                onFailure(status);
                break;
            }
            default:
                // Unknown codes return false and reach no callback; handled codes break out to
                // return true.
                return false;
        }
        return true;
    }
}
