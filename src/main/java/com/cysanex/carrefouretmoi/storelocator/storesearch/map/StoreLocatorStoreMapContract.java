/*
 * Contract for the map screen. View holds the camera, marker and info-window operations that the
 * presenter drives. UserActionsListener receives map readiness and marker, info-window and camera
 * events. State stores the position the map reports and supplies the current location.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.map;

import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class StoreLocatorStoreMapContract {

    public interface View {
        void prepareMap();

        void moveToLocation(LatLng latLngResult, float zoomLevel);

        void setLocation(LatLng location);

        void prepareInfoWindowAdapter(LatLng lastLocationFix);

        void updateMarkers(List<StoreLocatorSearchResult> storeLocatorSearchResults, LatLng location);

        void moveToLatLngBounds(LatLngBounds latLngBounds);
    }

    public interface UserActionsListener {
        void onMapReady();

        void onInfoWindowClick(Marker marker);

        void onInfoWindowClose(Marker marker);

        boolean onMarkerClick(Marker marker);

        /**
         * Returns whether the move was taken as a new position.
         */
        boolean onCameraMoved(LatLng target, float zoom);

    }

    public interface State {
        void updatePosition(LatLng target, float zoom);

        LatLng getCurrentLocation();
    }
}
