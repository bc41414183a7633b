/*
 * Declares the remote map controller that drives a map. Overlays are added from options objects,
 * and the camera is moved with wrapped updates built by CameraUpdateFactoryDelegate. Projection
 * and UI settings come back as delegates of their own, and listeners are registered with one
 * setter per event. Lifecycle calls named after Android's Activity and Fragment callbacks, and
 * Bundle state saving and restoring, are forwarded through it too. Every method can throw
 * RemoteException, so any call, even a getter, may fail.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

import Cd.A_2;
import Cd.B0_2;
import Cd.C_2;
import Cd.D0_2;
import Cd.E_2;
import Cd.F0_2;
import Cd.G_2;
import Cd.H0_2;
import Cd.I_2;
import Cd.J0_2;
import Cd.K_2;
import Cd.L0_2;
import Cd.M_2;
import Cd.N0_2;
import Cd.P_2;
import Cd.S_2;
import Cd.U_2;
import Cd.o_2;
import Cd.q_2;
import Cd.r0_2;
import Cd.s_2;
import Cd.u_2;
import Cd.w0_2;
import Cd.y_2;

public interface GoogleMapDelegate extends IInterface {
    /**
     * Each add method takes an options object for one kind of map item and returns a wd type
     * specific to that method.
     */
    wd.v_2 addCircle(CircleOptions circleOptions) throws RemoteException;

    wd.y_2 addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    wd.H_2 addMarker(MarkerOptions markerOptions) throws RemoteException;

    wd.b_2 addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    wd.e_2 addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    wd.h_2 addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    /**
     * Adds an int duration to the arguments of the two-argument animateCamera; the callback may be
     * null here as well.
     */
    void animateCameraWithDurationAndCallback(com.google.android.gms.dynamic.IObjectWrapper cameraUpdate, int duration, @Nullable r0_2 callback) throws RemoteException;

    void animateCamera(com.google.android.gms.dynamic.IObjectWrapper cameraUpdate, @Nullable r0_2 callback) throws RemoteException;

    void clear() throws RemoteException;

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    wd.B_2 getFocusedBuilding() throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    /**
     * These getters read the zoom bounds, while the preference setters and
     * resetMinMaxZoomPreference further down are separate calls with no matching getters.
     */
    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    /**
     * Returns a separate remote object for conversion between LatLng and screen points; see
     * ProjectionDelegate.
     */
    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    int getMapType() throws RemoteException;

    /**
     * Gesture and control toggles live on this separate delegate, although isCompassEnabled and
     * setCompassEnabled also exist on the map delegate itself.
     */
    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void invalidate() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * Takes only the wrapped update, with neither a callback nor a duration.
     */
    void moveCamera(@NonNull com.google.android.gms.dynamic.IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * The Bundle-taking lifecycle calls are marked non-null, so callers pass an empty Bundle
     * rather than null when there is no state.
     */
    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    /**
     * Unlike most setters here, this one returns a boolean, and the style argument may be null.
     */
    boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    /**
     * Returns a boolean, whereas the other feature toggles such as setTrafficEnabled return void.
     */
    boolean setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * The argument order is left, top, right, bottom; all four are int, so a call with the
     * arguments out of order still compiles.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds) throws RemoteException;

    void setMapId(@Nullable String mapId) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    /**
     * Each preference setter takes one float for one end of the range, while
     * resetMinMaxZoomPreference takes no arguments.
     */
    void setMaxZoomPreference(float zoom) throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    /**
     * Every listener setter takes a single listener object, and all but
     * setOnMyLocationClickListener are marked nullable.
     */
    void setOnCameraChangeListener(@Nullable S_2 listener) throws RemoteException;

    void setOnCameraIdleListener(@Nullable G_2 listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable C_2 listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable A_2 listener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable y_2 listener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable q_2 listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable s_2 listener) throws RemoteException;

    void setOnCircleLongClickListener(@Nullable J0_2 listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable F0_2 listener) throws RemoteException;

    void setOnIndoorBuildingClickListener(@Nullable D0_2 listener) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable w0_2 listener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable I_2 listener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable K_2 listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable U_2 listener) throws RemoteException;

    void setOnMapClickListener(@Nullable H0_2 listener) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable u_2 callback) throws RemoteException;

    void setOnMapLongClickListener(@Nullable P_2 listener) throws RemoteException;

    void setOnMarkerClickListener(@Nullable o_2 listener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable M_2 listener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable N0_2 listener) throws RemoteException;

    void setOnMyLocationClickListener(E_2 listener) throws RemoteException;

    void setOnPoiClickListener(@Nullable L0_2 listener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable B0_2 listener) throws RemoteException;

    /**
     * Takes the OnPolylineClickListener interface, whose callback receives the same wd.e_2 type
     * that addPolyline returns.
     */
    void setOnPolylineClickListener(@Nullable OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    void setLocationSource(@Nullable LocationSource locationSource) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * Returns nothing directly; the snapshot comes back only through the methods of the
     * SnapshotReadyCallback.
     */
    void snapshot(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException;

    /**
     * Also takes a wrapped bitmap alongside the callback, and that bitmap may be null.
     */
    void snapshotAt(SnapshotReadyCallback snapshotReadyCallback, @Nullable com.google.android.gms.dynamic.IObjectWrapper bitmap) throws RemoteException;

    void onStart() throws RemoteException;

    void stopAnimation() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The one-argument form of animateCamera; it takes the same wrapped update type as the other
     * camera calls.
     */
    void animateCamera(@NonNull com.google.android.gms.dynamic.IObjectWrapper cameraUpdate) throws RemoteException;
}
