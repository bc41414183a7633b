/*
 * Remote callback that carries a StreetViewPanoramaCamera; StreetViewCameraChangeListenerStub
 * decodes incoming calls into it.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewCameraChangeListener extends IInterface {
    void onStreetViewPanoramaCameraChanged(StreetViewPanoramaCamera streetViewPanoramaCamera) throws RemoteException;
}
