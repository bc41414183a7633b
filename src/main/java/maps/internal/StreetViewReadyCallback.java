/*
 * Remote callback that is handed a StreetViewPanoramaDelegate; StreetViewReadyCallbackStub decodes
 * incoming calls into it.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
