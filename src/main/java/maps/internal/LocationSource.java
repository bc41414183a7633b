/*
 * Remote location-source interface: activate receives a w_2 listener, and deactivate takes no
 * arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import Cd.w_2;

public interface LocationSource extends IInterface {
    void activate(w_2 listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
