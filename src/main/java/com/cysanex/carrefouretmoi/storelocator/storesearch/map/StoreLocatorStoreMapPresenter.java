/*
 * Drives the map screen. When the map is ready, it has the view set up its controls and an info
 * window adapter built from the state's current location. When results arrive, it either fits the
 * camera to all results or moves it to the given location and zoom, and then redraws the markers.
 * User camera moves are filtered by distance, so the state only hears of moves more than 1500 m
 * from the last accepted one.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.map;

import android.location.Location;

import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class StoreLocatorStoreMapPresenter implements StoreLocatorStoreMapContract.UserActionsListener {
    private final StoreLocatorStoreMapContract.View mStoreMapView;
    private final StoreLocatorStoreMapContract.State mState;
    private final StoreLocatorManager mStoreLocatorManager;

    /**
     * Minimum distance in meters between accepted camera positions.
     */
    private float DISTANCE_THRESHOLD_METERS = 1500;

    private LatLng lastMove;

    public StoreLocatorStoreMapPresenter(StoreLocatorManager storeLocatorManager,
                                         StoreLocatorStoreMapContract.State state,
                                         StoreLocatorStoreMapContract.View storeMapView) {
        mStoreLocatorManager = storeLocatorManager;
        mStoreMapView = storeMapView;
        mState = state;
    }

    @Override
    public void onMapReady() {
        mStoreMapView.prepareMap();
        mStoreMapView.prepareInfoWindowAdapter(mState.getCurrentLocation());
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onInfoWindowClose(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public boolean onCameraMoved(LatLng target, float zoom) {
        // Location.distanceBetween writes the distance in meters into results[0].
        float[] results = null;

        if (lastMove != null) {
            results = new float[1];
            Location.distanceBetween(lastMove.latitude, lastMove.longitude, target.latitude, target.longitude, results);
        }

        // The first gesture is always accepted. For example, a later move 800 m away is rejected
        // and lastMove stays the same, so a series of small drags is accepted only once it ends up
        // more than 1500 m from the last accepted point.
        if (lastMove == null || results[0] > DISTANCE_THRESHOLD_METERS) {
            lastMove = target;
            mState.updatePosition(target, zoom);

            return true;
        }

        return false;
    }

    public void updateWithLastSearchResults(List<StoreLocatorSearchResult> searchResults, boolean cameraMoveLocked, LatLng currentLocation, float currentZoomLevel) {
        // When the camera is locked to the results, it fits their bounds. If no bounds can be made
        // from the results, the camera does not move.
        if (cameraMoveLocked) {
            LatLngBounds latLngBounds = StoreLocatorStoreSearchUtil.getBoundsFromResults(searchResults);
            if (latLngBounds != null) {
                mStoreMapView.moveToLatLngBounds(latLngBounds);
            }
        } else {
            mStoreMapView.moveToLocation(currentLocation, currentZoomLevel);
        }
        // Markers are updated after the camera call. updateMarkers is what turns on animation, so
        // the first placement after a resume jumps.
        mStoreMapView.updateMarkers(searchResults, currentLocation);
    }
}
