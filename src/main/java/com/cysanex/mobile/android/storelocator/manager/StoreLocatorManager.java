package com.cysanex.mobile.android.storelocator.manager;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorService;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;

import java.util.List;

public interface StoreLocatorManager {

    /**
     * Both the favorite store data and its news count as stale once older than this: 4 * 3600 *
     * 1000 = 14,400,000 ms.
     */
    long FAVORITE_STORE_CACHE_EXPIRATION_MS = 4 * 3600 * 1000L;   // 4 hours

    String STORE_NAME_KEY = "store.name";

    String SEARCH_RESULTS_KEY = "search.results";

    String SEARCH_COORDS_KEY = "search.coords";

    String SEARCH_QUERY_KEY = "search.query";

    /**
     * Synchronous call to get the store typology.
     * @return the typology of stores
     */
    StoreLocatorTypology getStoreTypology();

    /**
     * Asynchronous call to get the store typology.
     * @param callback
     */
    void getStoreTypology(C4NetworkManager.Callback<StoreLocatorTypology> callback);

    /**
     * Synchronous call to get all the available services.
     * @return the available services
     */
    List<StoreLocatorService> getAllAvailableServices();

    /**
     * Asynchronous call to get all the available services.
     * @param callback
     */
    void getAllAvailableServices(C4NetworkManager.Callback<List<StoreLocatorService>> callback);

    /**
     * Search the stores filter by a given filter.
     * Synchronous call.
     * @param filter the filter to apply to the search.
     * @return the search results.
     */
    List<StoreLocatorSearchResult> getStores(Filter filter);

    /**
     * Search the stores filter by a given filter.
     * Asynchronous call.
     * @param filter the filter to apply to the search.
     * @param callback
     */
    void getStores(Filter filter, C4NetworkManager.Callback<List<StoreLocatorSearchResult>> callback);

    /**
     * Get the store information of the given store name.
     * Synchronous call.
     * @param storeName the name of the store.
     * @return the store information.
     */
    StoreLocatorStore getStoreByName(String storeName);

    /**
     * Get the store information of the given store name.
     * Asynchronous call.
     * @param storeName the name of the store.
     * @param callback
     */
    void getStoreByName(String storeName, C4NetworkManager.Callback<StoreLocatorStore> callback);



    /**
     * Apply a filter to the given store list.
     * @param storeSearchResults the store list to filter.
     * @param typeList the client filter list
     * @return the filtered store list.
     */
    List<StoreLocatorSearchResult> filterByTypes(List<StoreLocatorSearchResult> storeSearchResults, List<StoreLocatorTypology.Type> typeList);

    /**
     * A null store clears the favorite. A non-null store is kept in memory and written out by
     * saveStore().
     */
    StoreLocatorStore getFavoriteStore();
    void setFavoriteStore(StoreLocatorStore storeLocatorStore);

    /**
     * indicate if the favorite store data have expired and need to be reloaded
     * @return true if the favorite store data have expired else false
     */
    boolean isFavoriteStoreDataExpired();

    /**
     * save data about favorite store if there a modification
     */
    void saveStore();

    /**
     * Call of callback of getting store's event news
     * @param storeID
     */
    void getStoreNews(String storeID, GetStoreNewsCallback callback, boolean forceRefresh);

    /**
     * Call of callback of getting deal of the day
     *
     */
    void getDealOfTheDay(GetDealCallback callback);

    /**
     * Both success methods have empty default bodies, so a subclass overrides the one-list or the
     * two-list variant. The two-list variant is the one the manager calls. onFailed must always be
     * implemented.
     */
    public abstract static class GetStoreNewsCallback implements BaseCallback {
        /**
         * Called by default from {@link #onGetStoreNewsSuccess(List, List)} with the event carousel news only.
         * @param storeNewsEventCarrousel
         */
        public void onGetStoreNewsSuccess(List<StoreNews> storeNewsEventCarrousel) {}

        /**
         * By default this forwards only the event carousel news and drops the other list. Override
         * this variant to receive both lists.
         */
        public void onGetStoreNewsSuccess(List<StoreNews> storeNewsEventCarrousel, List<StoreNews> storeNewsNotEventCarrousel) {
            onGetStoreNewsSuccess(storeNewsEventCarrousel); }
    }

    /**
     * Receives the deal list on success. Failures go through onFailed.
     */
    public interface GetDealCallback extends BaseCallback{
        void onGetDealSuccess(List<DealModel> dealList);
    }

    interface SearchResultsListener {
        void onResults(List<StoreLocatorSearchResult> result);
    }

    /**
     * Shared failure path for the news and deal callbacks.
     */
    interface BaseCallback{
        void onFailed(C4Exception e);
    }
}
