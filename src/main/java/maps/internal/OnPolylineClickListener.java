/*
 * Remote click callback whose argument is the wd.e_2 type that GoogleMapDelegate.addPolyline
 * returns.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnPolylineClickListener extends IInterface {
    void onPolylineClick(wd.e_2 polyline) throws RemoteException;
}
