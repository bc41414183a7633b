/*
 * Declares the network operations for store locator data: store search by filter, the deal of the
 * day, available services, a store by name, the store typology, and a store's news.
 */
package com.cysanex.mobile.android.storelocator.dao;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorService;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;

import java.util.List;
import java.util.concurrent.Future;

public interface StoreLocatorNetworkDAO
{
    /**
     * Several queries come in pairs: a blocking form that returns the result, and a form that
     * hands it to a C4NetworkManager.Callback.
     */
    List<StoreLocatorSearchResult> getStores(Filter filter);
    void getStores(Filter filter, C4NetworkManager.Callback<List<StoreLocatorSearchResult>> callback);
    
    /**
     * The deal of the day, store news and first news are declared only in callback form.
     */
    void getDealOfTheDay(C4NetworkManager.Callback<List<DealModel>> callback);
    
    void getAllAvailableServices(C4NetworkManager.Callback<List<StoreLocatorService>> callback);
    List<StoreLocatorService> getAllAvailableServices();

    StoreLocatorStore getStoreByName(String storeName);
    void getStoreByName(String storeName, C4NetworkManager.Callback<StoreLocatorStore> callback);

    StoreLocatorTypology getStoreTypology();
    void getStoreTypology(C4NetworkManager.Callback<StoreLocatorTypology> callback);
    /**
     * Typology is also offered as a Future, so a caller can start the request and collect the
     * result later.
     */
    Future<StoreLocatorTypology> getFutureForStoreTypology();
    void getStoreNews(String storeName, C4NetworkManager.Callback<List<StoreNews>> callback);
    /**
     * Delivers a single StoreNews rather than the list given by getStoreNews.
     */
    void getStoreFirstNews(String storeName, C4NetworkManager.Callback<StoreNews> callback);
    
}
