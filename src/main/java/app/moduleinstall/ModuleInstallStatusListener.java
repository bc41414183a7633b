/*
 * Binder interface that receives module install status updates from the remote service; delivery
 * may throw RemoteException.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusListener extends IInterface {
    void onModuleInstallStatusUpdate(ModuleInstallStatusUpdate update) throws RemoteException;
}
