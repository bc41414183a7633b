/*
 * Declares the two sides of the store list screen: a view that renders results along with the last
 * location fix, and a listener that the view notifies when it is shown and when a store is
 * selected.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.list;

import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class StoreLocatorStoreListContract {
    public interface View {
        void showListOfResults(List<StoreLocatorSearchResult> searchResults, LatLng lastLocationFix);
    }

    public interface UserActionsListener {
        void showList();
        void onStoreSelected(String tag);
    }

}
