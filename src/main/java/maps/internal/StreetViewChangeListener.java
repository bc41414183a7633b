/*
 * Remote callback that carries a StreetViewPanoramaLocation; StreetViewChangeListenerStub decodes
 * incoming calls into it.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface StreetViewChangeListener extends IInterface {
    void onStreetViewPanoramaChanged(StreetViewPanoramaLocation streetViewPanoramaLocation) throws RemoteException;
}
