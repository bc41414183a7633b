/*
 * Mutable search-screen state shared by the search presenter and the map presenter: view mode,
 * last query or position, zoom, cached results, filter and form and filter flags. The two submit
 * methods keep query and lastActionIsQuery in step, and updatePosition is the map's way of writing
 * the camera back.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import com.cysanex.carrefouretmoi.storelocator.storesearch.map.StoreLocatorStoreMapContract;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class StoreLocatorStoreSearchState implements Serializable, StoreLocatorStoreMapContract.State
{
    public boolean shouldShowFormDialog = true;

    public List<StoreLocatorSearchResult> lastSearchResults;

    public boolean showingMap = true;

    /**
     * Non-null from the start, so a location search can run before any GPS fix or camera move.
     */
    public LatLng currentLocation = new LatLng(46.52863469527167, 2.43896484375);

    public float currentZoomLevel = 5;

    public boolean lastActionIsQuery = false;

    public String query;

    public LatLng lastLocationFix;

    public Filter filter;

    public boolean filterHasChanged = false;

    /**
     * Marks the last action as a query together with storing the text that updateViewWithQuery
     * parses.
     */
    public void onQueryTextSubmit(String query)
    {
        lastActionIsQuery = true;
        this.query = query;
    }

    public void onMoveToMyLocation()
    {
        lastActionIsQuery = true;
        query = "";
    }

    @Override
    public LatLng getCurrentLocation()
    {
        return currentLocation;
    }

    @Override
    public void updatePosition(LatLng currentLocation, float currentZoomLevel)
    {
        this.currentLocation = currentLocation;
        this.currentZoomLevel = currentZoomLevel;
    }
}
