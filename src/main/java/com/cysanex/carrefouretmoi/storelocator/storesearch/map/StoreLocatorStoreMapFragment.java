/*
 * Shows store search results as markers on a Google Map, with the presenter driving setup and
 * camera moves. Every onResume requests the map again. When it is ready, the presenter calls
 * prepareMap and prepareInfoWindowAdapter, which register this fragment for marker, info-window
 * and camera events. updateMarkers clears the map, adds one marker per usable result, and gives
 * the info window adapter a map from marker id to result. Camera moves jump until markers have
 * been shown once after a resume; after that they animate. When the camera settles after a user
 * gesture, the new position is reported to the presenter.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchUtil;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreLocatorStoreMapFragment extends SupportMapFragment implements StoreLocatorStoreMapContract.View, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    private static final String TAG = StoreLocatorStoreMapFragment.class.getSimpleName();

    public static final int DELAY_MILLIS = 600;
    public static final float DEFAULT_ZOOM_LEVEL = 5f;
    /**
     * Padding in pixels kept around the result bounds when the camera is fitted to them.
     */
    public static final int BOUNDS_PADDING = 100;

    /**
     * Reason for the latest camera move, stored when the move starts and read when the camera goes
     * idle.
     */
    private int mCameraMoveStartedReason;

    private StoreLocatorStoreMapContract.UserActionsListener mActionsListener;

    private GoogleMap mMap;
    private StoreLocatorInfoWindowAdapter mInfoWindowAdapter;
    /**
     * Cleared on every resume and set in updateMarkers. Camera placements made before the first
     * markers of a resume jump, and later ones animate.
     */
    private boolean mShouldAnimate;

    public static StoreLocatorStoreMapFragment newInstance() {
        return new StoreLocatorStoreMapFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActionsListener = StoreLocatorInjection.getMapUserActionsListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        mShouldAnimate = false;

        // The callback comes on every resume, so the presenter sets up the map and builds a new
        // info window adapter each time.
        getMapAsync(this);

        C4ZentaTix.getInstance().sendStoreScreenTag("magasins::carte");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mActionsListener.onMapReady();
    }

    /**
     * Takes one snapshot once the map has finished loading. The load callback removes itself
     * first, so one call gives one snapshot. Nothing happens if the map has not been delivered
     * yet.
     */
    public void setOnSnapshotReady(final GoogleMap.SnapshotReadyCallback callback) {
        if (mMap != null) {
            mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    mMap.setOnMapLoadedCallback(null);

                    mMap.snapshot(callback);
                }
            });
        }
    }

    @Override
    public void prepareMap() {
        // Map setup can be asked for before the map arrives or after the fragment is detached;
        // both cases are skipped.
        if (!isAdded() || mMap == null) {
            return;
        }

        UiSettings settings = mMap.getUiSettings();
        settings.setAllGesturesEnabled(true);
        settings.setMapToolbarEnabled(false);
        settings.setCompassEnabled(false);

        // The location layer is enabled only when fine location permission has been granted, since
        // the map refuses it without that permission.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);

            settings.setMyLocationButtonEnabled(true);
            settings.setMyLocationButtonEnabled(false);
        }

        // Listeners are registered only once the map exists, so no camera or marker events reach
        // the presenter before setup.
        mMap.setOnMarkerClickListener(this);
        mMap.setOnInfoWindowClickListener(this);
        mMap.setOnInfoWindowCloseListener(this);
        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraIdleListener(this);
    }

    @Override
    public void prepareInfoWindowAdapter(LatLng lastLocationFix) {
        if (!isAdded() || mMap == null) {
            return;
        }

        mInfoWindowAdapter = new StoreLocatorInfoWindowAdapter(getActivity(), lastLocationFix);
        mMap.setInfoWindowAdapter(mInfoWindowAdapter);
    }

    @Override
    public void setLocation(LatLng location) {
        if (!isAdded()) {
            return;
        }

        // Assumes prepareInfoWindowAdapter has already created the adapter.
        mInfoWindowAdapter.setLocation(location);
    }

    public void moveToLocation(LatLng latLng, float zoomLevel) {
        // A null target is ignored, so the camera stays where it is.
        if (!isAdded() || mMap == null || latLng == null) {
            return;
        }

        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(zoomLevel).build());
        updateCamera(update);
    }

    @Override
    public void moveToLatLngBounds(LatLngBounds latLngBounds) {
        if (!isAdded() || mMap == null) {
            return;
        }

        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(latLngBounds, BOUNDS_PADDING);
        updateCamera(update);
    }

    /**
     * mShouldAnimate decides between a smooth animation and an instant jump for every camera
     * change.
     */
    private void updateCamera(CameraUpdate cameraUpdate) {
        if (mShouldAnimate) {
            mMap.animateCamera(cameraUpdate);
        } else {
            mMap.moveCamera(cameraUpdate);
        }
    }

    public void updateMarkers(List<StoreLocatorSearchResult> searchResults, @Nullable LatLng location) {
        Log.d(TAG, "updateMarkers()");
        if (!isAdded() || mMap == null) {
            return;
        }

        // Markers are cleared first, so a null or empty result also leaves the map empty.
        clearMarkers();

        if (searchResults != null) {
            if (searchResults.isEmpty()) {
                // An empty list gets a snackbar message; a null list changes nothing beyond
                // clearing the map.
                BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.storelocator_storesearch_no_magasin_found));
            } else {
                // The location is set before the marker map, so windows opened afterwards show
                // distances from it.
                mInfoWindowAdapter.setLocation(location);
                mInfoWindowAdapter.setMarkerInfos(getMarkerInfos(searchResults));
                mShouldAnimate = true;
            }
        }
    }

    /**
     * Builds the lookup from marker id to result that info windows use. Results without a position
     * or data are skipped, and so are those getMarker rejects. For example, three results where
     * one lacks a position and one has an empty name give one marker and one entry.
     */
    private Map<String, StoreLocatorSearchResult> getMarkerInfos(List<StoreLocatorSearchResult> searchResults) {
        Map<String, StoreLocatorSearchResult> markerInfos = new HashMap<>();
        for (StoreLocatorSearchResult searchResult : searchResults) {
            if (searchResult.getPosition() == null || searchResult.getData() == null) {
                continue;
            }
            Marker marker = getMarker(searchResult);
            if (marker != null) {
                markerInfos.put(marker.getId(), searchResult);
            }
        }
        return markerInfos;
    }

    private Marker getMarker(StoreLocatorSearchResult searchResult) {
        StoreLocatorSearchResult.StorePosition position = searchResult.getPosition();
        StoreLocatorSearchResult.StoreData data = searchResult.getData();

        // A marker needs both coordinates and a non-empty store name; otherwise null is returned
        // and no marker is added.
        if (position.getLatitude() == null || position.getLongitude() == null || TextUtils.isEmpty(data.getStoreName())) {
            return null;
        }

        return mMap.addMarker(new MarkerOptions()
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .title(data.getStoreName())
                .snippet(StoreLocatorStoreSearchUtil.formatAddress(position.getAddress(), position.getZipcode(), position.getCity()))
                .icon(BitmapDescriptorFactory.fromResource(StoreLocatorUIHelper.getMarkerDrawableId(searchResult.getType()))));

    }

    private void clearMarkers() {
        if (!isAdded() || mMap == null) {
            return;
        }

        // Clearing the map also removes the markers whose ids are held by the adapter;
        // updateMarkers replaces that map only when results are not empty.
        mMap.clear();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        mActionsListener.onInfoWindowClick(marker);
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        mActionsListener.onInfoWindowClose(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns the presenter's answer; false lets the map run its default marker behaviour.
        return mActionsListener.onMarkerClick(marker);
    }

    @Override
    public void onCameraIdle() {
        // Only gesture-driven moves are reported, so camera moves made by this fragment never feed
        // back into the presenter.
        if (mCameraMoveStartedReason == REASON_GESTURE) {
            mActionsListener.onCameraMoved(mMap.getCameraPosition().target, mMap.getCameraPosition().zoom);
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        mCameraMoveStartedReason = reason;
    }
}
