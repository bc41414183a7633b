/*
 * Receiving side of the status listener binder. handleTransaction unpacks a code-1 transaction
 * into a ModuleInstallStatusUpdate and hands it to onModuleInstallStatusUpdate, which subclasses
 * implement.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import binder.ParcelUtils;
import binder.RemoteStub;

public abstract class ModuleInstallStatusStub extends RemoteStub implements ModuleInstallStatusListener {
    
    public ModuleInstallStatusStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
    }

    // Transaction code 1 carries a ModuleInstallStatusUpdate.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate) ParcelUtils.readParcelable(data, ModuleInstallStatusUpdate.CREATOR);
            ParcelUtils.checkDataConsumed(data);
            // The update is passed on only after the parcel has been read and checked.
            onModuleInstallStatusUpdate(update);
            return true;
        }
        // Any other transaction code returns false, so it is reported as not handled here.
        return false;
    }
}
