/*
 * Supplies the contents of Google Maps info windows for store markers. A single view is inflated
 * and styled in the constructor and reused for every marker. getInfoContents looks up the store by
 * marker id in the map given to setMarkerInfos. It then fills the shared view with that store and
 * the current location. Returning null from getInfoWindow keeps the default window frame, so only
 * the inner contents are custom.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreCellViewHolder;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Map;

public class StoreLocatorInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private ViewHolder viewHolder;

    private Map<String, StoreLocatorSearchResult> markerInfos;
    private LatLng location;

    public StoreLocatorInfoWindowAdapter(Context context, LatLng location) {
        // Inflated with no parent because the view is handed to the map rather than attached to a
        // layout.
        viewHolder = new ViewHolder(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.storelocator_activity_storesearch_map_info_window, null));
        viewHolder.applyFonts();

        this.location = location;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Contents are rebuilt each time a window opens, so a new location shows up on the next
     * window.
     */
    public void setLocation(LatLng location) {
        this.location = location;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // markerInfos must be set before any window opens, or this lookup throws.
        StoreLocatorSearchResult searchResult = markerInfos.get(marker.getId());
        viewHolder.fillViewWithStoreSearchResultAndLocation(searchResult, location, true);
        return viewHolder.getView();
    }

    public Map<String, StoreLocatorSearchResult> getMarkerInfos() {
        return markerInfos;
    }

    public void setMarkerInfos(Map<String, StoreLocatorSearchResult> markerInfos) {
        this.markerInfos = markerInfos;

        ContextManager.getFavoriteStore();
    }

    public static class ViewHolder extends StoreLocatorStoreCellViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
