/*
 * Sending side of the module install service. Each method fills a fresh parcel with a callback
 * binder followed by a request or a listener binder, then sends it under a fixed transaction code.
 * Availability uses 1, install 2, install intent 3, registering a status listener 4 and
 * unregistering 6.
 */
package app.moduleinstall;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import ipc.ParcelUtils;
import ipc.RemoteProxy;

public final class ModuleInstallServiceProxy extends RemoteProxy implements IInterface {
    public ModuleInstallServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void getModuleAvailability(ModuleInstallCallbacks callbacks,
                                            ApiFeatureRequest apiFeatureRequest)
            throws RemoteException {
        // Values must be written in the order the service reads them: the callback binder first,
        // then the request.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcel, callbacks);
        ParcelUtils.writeParcelable(parcel, apiFeatureRequest);
        sendTransaction(1, parcel);
    }

    public final void getInstallIntent(ModuleInstallCallbacks apiInstallCallback,
                                       ApiFeatureRequest apiFeatureRequest)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcel, apiInstallCallback);
        ParcelUtils.writeParcelable(parcel, apiFeatureRequest);
        sendTransaction(3, parcel);
    }

    public final void installModules(ModuleInstallCallbacks callbacks,
                                     ApiFeatureRequest request,
                                     ModuleInstallStatusListener listener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcel, callbacks);
        ParcelUtils.writeParcelable(parcel, request);
        // The status listener binder follows the request; unregisterListener is the only other
        // call that sends a listener.
        ParcelUtils.writeStrongBinder(parcel, listener);
        sendTransaction(2, parcel);
    }

    /**
     * Takes an e_2 callback instead of ModuleInstallCallbacks, and so does unregisterListener.
     */
    public final void registerStatusListener(com.google.android.gms.common.api.internal.e_2 callback,
                                             ApiFeatureRequest request) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcel, callback);
        ParcelUtils.writeParcelable(parcel, request);
        sendTransaction(4, parcel);
    }

    public final void unregisterListener(com.google.android.gms.common.api.internal.e_2 callback,
                                         ModuleInstallStatusListener listener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongBinder(parcel, callback);
        // Unlike the other calls, this one writes no ApiFeatureRequest; only the two binders are
        // sent.
        ParcelUtils.writeStrongBinder(parcel, listener);
        sendTransaction(6, parcel);
    }
}
