/*
 * Runs a store search screen that switches between a map and a list, keeping one mutable search
 * state that this presenter and the map sub-presenter both read and update. A search is either a
 * text query, sent as a zip code when it parses as an integer and as a city otherwise, or a
 * coordinate search around the state's current location; both go through the store locator
 * manager. Each response is cached in the state and pushed to whichever of map or list is showing.
 * withMapView and withListView create the sub-presenters, so they need to run before the matching
 * view callbacks can reach them. A filter change is only recorded, and the next showList or
 * onMapReady runs the search again.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.storelocator.storesearch.list.StoreLocatorStoreListContract;
import com.cysanex.carrefouretmoi.storelocator.storesearch.list.StoreLocatorStoreListPresenter;
import com.cysanex.carrefouretmoi.storelocator.storesearch.map.StoreLocatorStoreMapContract;
import com.cysanex.carrefouretmoi.storelocator.storesearch.map.StoreLocatorStoreMapPresenter;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.CoordsFilterItem;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterBuilder;
import com.cysanex.mobile.android.framework.filter.FilterItem;
import com.cysanex.mobile.android.framework.filter.IntegerFilterItem;
import com.cysanex.mobile.android.framework.filter.StringFilterItem;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorServiceFilterItem;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * The same instance serves as the listener for the search screen, the map and the list, which is
 * why withMapView and withListView return this.
 */
public class StoreLocatorStoreSearchPresenter implements StoreLocatorStoreSearchContract.UserActionsListener,
                                                                 StoreLocatorStoreMapContract.UserActionsListener,
                                                                 StoreLocatorStoreListContract.UserActionsListener
{
    private static final String TAG = StoreLocatorStoreSearchPresenter.class.getSimpleName();

    /**
     * Passed as the third constructor argument of every filter item that is added for a single
     * request.
     */
    private static final String DUMMY_VALUE = "dummy";

    /**
     * Result cap added as an integer item to both query searches and location searches.
     */
    private static final int MAX_RESULTS = 10;

    private final StoreLocatorStoreSearchContract.View mStoreSearchView;

    /**
     * Read again in onMapReady, hasLocation, onResume and onMoveToMyLocation, so lastLocationFix
     * always holds the latest fix the helper has.
     */
    private C4LocationHelper mLocationHelper;

    private final StoreLocatorManager mStoreLocatorManager;

    private StoreLocatorStoreMapPresenter mMapPresenter;

    private StoreLocatorStoreListPresenter mListPresenter;

    /**
     * The same object is handed to the map presenter at construction, so position and zoom written
     * there are seen here through currentLocation and currentZoomLevel.
     */
    private StoreLocatorStoreSearchState mState;

    /**
     * Set by showFavoriteStoreOnStartup and consumed once by onMapReady, which submits it as a
     * query and then clears it.
     */
    private String mStoreToShowOnStartup;

    /**
     * Set from outside. While true, showList forces a fresh search and onMoveToMyLocation skips
     * the move. Each of those resets it to false.
     */
    public boolean isFromDeeplinking;

    public StoreLocatorStoreSearchPresenter(C4LocationHelper locationHelper,
                                            StoreLocatorManager storeLocatorManager,
                                            StoreLocatorStoreSearchContract.View storeSearchView)
    {
        mLocationHelper = locationHelper;
        mStoreLocatorManager = storeLocatorManager;
        mStoreSearchView = storeSearchView;

        // init state
        this.mState = new StoreLocatorStoreSearchState();
        // The filter is built in the constructor, so the view's getLabelTypology has to work
        // before any view callback has run.
        this.mState.filter = this.initFilter();
    }

    /**
     * Builds an unnamed group holding the typology item and a "Services :" group with three
     * service items. The lookups in getDriveFilterItem, getFuelServiceFilterItem and
     * getBanqueFilterItem use the same three strings.
     */
    private Filter initFilter()
    {
        return new FilterBuilder()
                .newGroup(null)
                    .addItem(new StoreLocatorTypologyFilterItem(this.mStoreSearchView.getLabelTypology(), StoreLocatorTypologyFilterItem.getStaticTypology()))
                .newGroup("Services :")
                    .addItem(StoreLocatorServiceFilterItem.getServiceFilterFromServiceId("drive"))
                    .addItem(StoreLocatorServiceFilterItem.getServiceFilterFromServiceId("stationservice"))
                    .addItem(StoreLocatorServiceFilterItem.getServiceFilterFromServiceId("banass"))
                .build();
    }

    /**
     * Each call replaces the map presenter and gives it the live state object, not a snapshot.
     */
    public StoreLocatorStoreMapContract.UserActionsListener withMapView(StoreLocatorStoreMapContract.View mapView)
    {
        mMapPresenter = new StoreLocatorStoreMapPresenter(mStoreLocatorManager, mState, mapView);
        return this;
    }

    /**
     * The list presenter gets only the view. Results and position are passed to it on each update.
     */
    public StoreLocatorStoreListContract.UserActionsListener withListView(StoreLocatorStoreListContract.View listView)
    {
        mListPresenter = new StoreLocatorStoreListPresenter(listView);
        return this;
    }

    /**
     * Routes the cached results to the visible mode. The map also receives whether the last action
     * was a query and the stored zoom level. The position passed is null when no location fix
     * exists.
     */
    public void updateWithLastSearchResults()
    {
        if (isShowingMap())
        {
            if (mMapPresenter != null)
            {
                mMapPresenter.updateWithLastSearchResults(mState.lastSearchResults, mState.lastActionIsQuery, getFixedPositionIfAvailable(), mState.currentZoomLevel);
            }
        }
        else
        {
            mListPresenter.updateWithLastSearchResults(mState.lastSearchResults, getFixedPositionIfAvailable());
        }
    }

    /**
     * Has a side effect through hasLocation, which refreshes lastLocationFix. It returns
     * currentLocation, not the fix itself. For example, after a camera move it returns the camera
     * centre, provided some fix exists.
     */
    private LatLng getFixedPositionIfAvailable()
    {
        return hasLocation() ? mState.getCurrentLocation() : null;
    }

    @Override
    public void showList()
    {
        if (mListPresenter != null)
        {
            if (mState.filterHasChanged)
            {
                // The flag is cleared before searching, so a later showList or onMapReady does not
                // run the same search again.
                mState.filterHasChanged = false;
                refreshResults();
            }
            else
            {
                if (isFromDeeplinking)
                {
                    refreshResults();
                    isFromDeeplinking = false;
                }
                else
                {
                    mListPresenter.updateWithLastSearchResults(mState.lastSearchResults, getFixedPositionIfAvailable());
                }
            }
        }
    }

    /**
     * A non-empty query takes priority over location. After onMoveToMyLocation sets the query to
     * "", the location branch runs. currentLocation starts non-null in the state, so the second
     * branch is reached unless it is set to null.
     */
    private void refreshResults()
    {
        if (mState.query != null && mState.query.length() > 0)
        {
            updateViewWithQuery();
        }
        else if (mState.currentLocation != null)
        {
            updateViewWithLocation();
        }
    }

    @Override
    public void onStoreSelected(String storeName)
    {
        mListPresenter.onStoreSelected(storeName);
        mStoreSearchView.openStore(storeName, isGasStationsFilterActive());
    }

    @Override
    public void onMapReady()
    {
        if (mMapPresenter != null)
        {
            ContextManager.addWent(ContextManager.AppWent.STORE_LOCATOR);
            mMapPresenter.onMapReady();
            // Example: filterHasChanged false and no startup store gives the default case. A
            // pending filter change or a startup store sends control to the else branch.
            final boolean defaultCase = !mState.filterHasChanged && mStoreToShowOnStartup == null;
            if (defaultCase)
            {
                mMapPresenter.updateWithLastSearchResults(mState.lastSearchResults, mState.lastActionIsQuery, mState.getCurrentLocation(), mState.currentZoomLevel);
                if (mState.lastSearchResults == null)
                {
                    // Reads the fix again here because it decides between waiting for GPS and
                    // calling showFormOrMap.
                    mState.lastLocationFix = mLocationHelper.getLastLocation();

                    // No fix yet but GPS is available: the form is hidden and the view waits for a
                    // fix instead of showing the form.
                    if (mState.lastLocationFix == null && mStoreSearchView.isGpsAvailable())
                    {
                        hideFormAndErrorMessage();
                        mStoreSearchView.waitForFix(); // wait for gps fix
                    }
                    else
                    {
                        showFormOrMap();
                    }
                }
            }
            else
            {
                // A filter change takes priority over the startup store. mStoreToShowOnStartup is
                // submitted once as a text query, then cleared so later map rebuilds keep the
                // user's current search.
                if (mState.filterHasChanged)
                {
                    mState.filterHasChanged = false;
                    refreshResults();
                }
                else if (mStoreToShowOnStartup != null)
                {
                    onQueryTextSubmit(mStoreToShowOnStartup);
                    mStoreToShowOnStartup = null;
                }
            }
        }
    }

    @Override
    public void showFormOrMap()
    {
        if (mState.lastLocationFix == null && !mStoreSearchView.isGpsAvailable())
        {
            mStoreSearchView.blurFormBackground();
            mStoreSearchView.changeSearchWidgetsVisibility(false);
            mStoreSearchView.showFormDialog();
        }
        else
        {
            onMoveToMyLocationFromForm();
        }
    }

    @Override
    public boolean hasLocation()
    {
        mState.lastLocationFix = mLocationHelper.getLastLocation();
        return mState.lastLocationFix != null;
    }

    @Override
    public void showFavoriteStoreOnStartup(String storeToShowOnStartup)
    {
        mStoreToShowOnStartup = storeToShowOnStartup;
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        if (mMapPresenter != null)
        {
            mMapPresenter.onInfoWindowClick(marker);
            mStoreSearchView.openStore(marker.getTitle(), isGasStationsFilterActive());
        }
    }

    @Override
    public void onInfoWindowClose(Marker marker)
    {
        if (mMapPresenter != null)
        {
            mMapPresenter.onInfoWindowClose(marker);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        if (mMapPresenter != null)
        {
            mMapPresenter.onMarkerClick(marker);
        }
        mStoreSearchView.clearSearchFocus();
        return false;
    }

    @Override
    public boolean onCameraMoved(LatLng position, float zoomLevel)
    {
        boolean moved = false;
        mStoreSearchView.clearSearchFocus();
        if (mMapPresenter != null && mMapPresenter.onCameraMoved(position, zoomLevel))
        {
            mState.lastActionIsQuery = false;
            mState.currentLocation = position;
            updateViewWithLocation();
            moved = true;
        }

        return moved;
    }

    @Override
    public void onConnectivityChange(boolean isConnected)
    {
        // While the form dialog is still expected, the widgets stay hidden whatever the
        // connectivity, so the form is not covered.
        if (!mState.shouldShowFormDialog)
        {
            mStoreSearchView.changeSearchWidgetsVisibility(isConnected);
        }
    }

    @Override
    public void onConnected(boolean isGps)
    {
        // True starts GPS listening on the view and false stops it.
        if (isGps)
        {
            mStoreSearchView.startGpsListening();
        }
        else
        {
            mStoreSearchView.stopGpsListening();
        }
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
        mStoreSearchView.showUnknownLocationError();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        mStoreSearchView.showUnknownLocationError();
    }

    @Override
    public void onResume()
    {
        mState.lastLocationFix = mLocationHelper.getLastLocation();
        mStoreSearchView.updateFilterIndicator(mState.filter.isInitialValue());

        if (isShowingMap())
        {
            mStoreSearchView.showMap();
        }
        else
        {
            mStoreSearchView.showList();
        }
    }

    @Override
    public void onQueryTextSubmit(String query)
    {
        mState.onQueryTextSubmit(query);
        updateViewWithQuery();
    }

    @Override
    public void onMoveToMyLocation()
    {
        PLog.d("DeeplinkingRouting", "onMoveToMyLocation() called.");
        mState.lastLocationFix = mLocationHelper.getLastLocation();
        if (isFromDeeplinking)
        {
            isFromDeeplinking = false;
        }
        else if (mState.lastLocationFix != null)
        {
            // Sets the state query to "", so a later refreshResults takes the location branch. It
            // also sets lastActionIsQuery to true.
            mState.onMoveToMyLocation();
            mStoreSearchView.setQuery("");
            mStoreSearchView.clearLocationError();
            mState.currentLocation = mState.lastLocationFix;
            updateViewWithLocation();
        }
        else if (mStoreSearchView.isRetryLimitReached())
        {
            mStoreSearchView.showUnknownLocationError();
        }
    }

    @Override
    public void onQueryTextSubmitFromForm(String query)
    {
        mStoreSearchView.hideFormDialog();
        mStoreSearchView.changeSearchWidgetsVisibility(true);
        mStoreSearchView.setQuery(query);
        mState.shouldShowFormDialog = false;
        onQueryTextSubmit(query);
    }

    @Override
    public void onMoveToMyLocationFromForm()
    {
        PLog.d("DeeplinkingRouting", "onMoveToMyLocationFromForm() called.");
        hideFormAndErrorMessage();
        mStoreSearchView.changeSearchWidgetsVisibility(true);
        onMoveToMyLocation();
    }

    /**
     * Clearing shouldShowFormDialog here is what makes shouldShowMenu return true and lets
     * onConnectivityChange toggle the widgets.
     */
    private void hideFormAndErrorMessage()
    {
        mStoreSearchView.hideNetworkError();
        mStoreSearchView.hideFormDialog();
        mState.shouldShowFormDialog = false;
    }

    @Override
    public boolean isShowingMap()
    {
        return mState.showingMap;
    }

    @Override
    public void switchBetweenMapAndList()
    {
        mState.showingMap = !mState.showingMap;
        if (mState.showingMap)
        {
            mStoreSearchView.showMap();
        }
        else
        {
            mStoreSearchView.showList();
        }
    }

    @Override
    public void openFilter()
    {
        mStoreSearchView.openFilter(mState.filter);
    }

    @Override
    public boolean shouldShowMenu()
    {
        return !mState.shouldShowFormDialog;
    }

    @Override
    public void onBackPressed()
    {
        if (isShowingMap())
        {
            mStoreSearchView.finish();
        }
        else
        {
            switchBetweenMapAndList();
        }
    }

    @Override
    public void onFilterChanged(Filter newFilter)
    {
        mState.filter = newFilter;
        mState.filterHasChanged = true;
    }

    @Override
    public void activateGasStationsFilter()
    {
        BooleanFilterItem fuelServiceFilter = getFuelServiceFilterItem();
        if (fuelServiceFilter != null)
        {
            fuelServiceFilter.setActive(true);
        }
    }

    @Override
    public void activateDriveFilter()
    {
        BooleanFilterItem driveFilter = getDriveFilterItem();
        if (driveFilter != null)
        {
            driveFilter.setActive(true);
        }
    }

    @Override
    public void activateBanqueFilter()
    {
        BooleanFilterItem banqueFilter = getBanqueFilterItem();
        if (banqueFilter != null)
        {
            banqueFilter.setActive(true);
        }
    }

    private BooleanFilterItem getFuelServiceFilterItem()
    {
        FilterItem fuelServiceFilter = mState.filter.findFilterItemByKey("stationservice");

        if (fuelServiceFilter == null || !(fuelServiceFilter instanceof BooleanFilterItem))
        {
            fuelServiceFilter = null;
        }
        return (BooleanFilterItem) fuelServiceFilter;
    }

    private BooleanFilterItem getDriveFilterItem()
    {
        FilterItem driveFilter = mState.filter.findFilterItemByKey("drive");

        if (driveFilter == null || !(driveFilter instanceof BooleanFilterItem))
        {
            driveFilter = null;
        }
        return (BooleanFilterItem) driveFilter;
    }

    private BooleanFilterItem getBanqueFilterItem()
    {
        FilterItem banqueFilter = mState.filter.findFilterItemByKey("banass");
        if (banqueFilter == null || !(banqueFilter instanceof BooleanFilterItem))
        {
            banqueFilter = null;
        }
        return (BooleanFilterItem) banqueFilter;
    }

    private boolean isGasStationsFilterActive()
    {
        BooleanFilterItem fuelServiceFilterItem = getFuelServiceFilterItem();
        return fuelServiceFilterItem != null && fuelServiceFilterItem.isActive();
    }

    private void updateViewWithQuery()
    {
        FilterBuilder fb = new FilterBuilder(mState.filter);

        fb.addItem(new IntegerFilterItem("result.limit.filter.id", "default.item.key", DUMMY_VALUE, MAX_RESULTS));
        try
        {
            int zipcode = Integer.parseInt(mState.query);
            fb.addItem(new IntegerFilterItem("zipcode.filter.id", "default.item.key", DUMMY_VALUE, zipcode));
        }
        catch (NumberFormatException e)
        {
            fb.addItem(new StringFilterItem("city.filter.id", "default.item.key", DUMMY_VALUE, mState.query));
        }
        // On success it clears the network error, caches the results and redraws the visible mode.
        // On failure it logs and shows the error, keeping the previous results cached.
        mStoreLocatorManager.getStores(fb.build(),
                                       new C4NetworkManager.Callback<List<StoreLocatorSearchResult>>()
                                       {
                                           @Override
                                           public void onResponse(List<StoreLocatorSearchResult> searchResults)
                                           {
                                               mStoreSearchView.hideNetworkError();
                                               mState.lastSearchResults = searchResults;
                                               updateWithLastSearchResults();
                                           }

                                           @Override
                                           public void onException(C4Exception error)
                                           {
                                               PLog.e(TAG, "error searching stores:" + error.toString());
                                               mStoreSearchView.showNetworkError();
                                           }
                                       });
    }

    private void updateViewWithLocation()
    {
        FilterBuilder fb = new FilterBuilder(mState.filter)
                .addItem(new IntegerFilterItem("result.limit.filter.id", "default.item.key", DUMMY_VALUE, MAX_RESULTS))
                .addItem(new CoordsFilterItem("coords.filter.id", "default.item.key", DUMMY_VALUE, mState.currentLocation.latitude, mState.currentLocation.longitude));
        mStoreLocatorManager.getStores(fb.build(),
                                       new C4NetworkManager.Callback<List<StoreLocatorSearchResult>>()
                                       {
                                           @Override
                                           public void onResponse(List<StoreLocatorSearchResult> searchResults)
                                           {
                                               mStoreSearchView.hideNetworkError();
                                               mState.lastSearchResults = searchResults;
                                               updateWithLastSearchResults();
                                               // Even after a successful search, if the view
                                               // reports GPS unavailable, the unknown-location
                                               // error is shown together with the results.
                                               if (!mStoreSearchView.isGpsAvailable())
                                               {
                                                   mStoreSearchView.showUnknownLocationError();
                                               }
                                           }

                                           @Override
                                           public void onException(C4Exception error)
                                           {
                                               PLog.e(TAG, "error searching stores:" + error.toString());
                                               mStoreSearchView.showNetworkError();
                                           }
                                       });
    }

    public StoreLocatorStoreSearchState getState()
    {
        return mState;
    }
}
