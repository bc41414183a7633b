/*
 * Presenter for the store list. Results are pushed in from outside through
 * updateWithLastSearchResults and passed to the view unchanged. showList and onStoreSelected take
 * no action here.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.list;

import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class StoreLocatorStoreListPresenter implements StoreLocatorStoreListContract.UserActionsListener {
    private final StoreLocatorStoreListContract.View mStoreListView;

    public StoreLocatorStoreListPresenter(StoreLocatorStoreListContract.View storeListView) {
        mStoreListView = storeListView;
    }

    @Override
    public void showList() {

    }

    /**
     * Null or empty lists pass through as well; the view turns them into its empty state.
     */
    public void updateWithLastSearchResults(List<StoreLocatorSearchResult> searchResults, LatLng lastLocationFix) {
        mStoreListView.showListOfResults(searchResults, lastLocationFix);
    }

    @Override
    public void onStoreSelected(String name) {

    }

}
