/*
 * Serves store locator data by passing typology, service, search, store, news and deal requests to
 * a network DAO, and keeps the favorite store in memory, backed by Gson JSON in the preference
 * manager. Both collaborators must be set through the fluent with... methods before use, since
 * every method dereferences one of them. A non-null favorite is written to preferences only by
 * saveStore, after setFavoriteStore or a favorite news load sets the dirty flag. Load timestamps
 * stored in preferences drive the four-hour expiry checks for store data and for news.
 */
package com.cysanex.mobile.android.storelocator.manager;

import android.text.TextUtils;
import android.util.Log;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.dao.StoreLocatorNetworkDAO;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorService;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoreLocatorManagerImpl implements StoreLocatorManager {
    private static final String TAG = StoreLocatorManagerImpl.class.getName();

    /**
     * Preference key holding the favorite store serialized as JSON, read lazily by
     * getFavoriteStore and written by saveStore.
     */
    public static final String STORE_NAME_AS_STORE_KEY = "store.name.as.store";
    /**
     * Epoch milliseconds, as a string, of the last setFavoriteStore with a store;
     * isFavoriteStoreDataExpired reads it.
     */
    public static final String STORE_DATA_LAST_LOAD_KEY = "store.data.last.load";

    public static final String STORE_NEWS_KEY = "store.news";
    /**
     * Epoch milliseconds of the last favorite news load; saveStore writes it and
     * isFavoriteStoreNewsExpired reads it.
     */
    public static final String STORE_NEWS_LAST_LOAD_KEY = "store.news.last.load";

    private StoreLocatorNetworkDAO networkDAO;
    private C4PreferenceManager preferenceManager;
    /**
     * In-memory favorite; null means it is not loaded yet or there is none, so getFavoriteStore
     * retries the preferences each time.
     */
    private StoreLocatorStore favoriteStore;
    /**
     * Dirty flag set by setFavoriteStore and by favorite news loads, cleared by saveStore once the
     * JSON is written.
     */
    private boolean favoriteStoreToSave = false;
    /**
     * Time of the last favorite news network load in this instance; 0 means none, so saveStore
     * leaves the stored news time untouched.
     */
    private long newsLastLoadTime = 0;


    public StoreLocatorManagerImpl withPreferenceManager(C4PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
        return this;
    }

    public StoreLocatorManagerImpl withNetworkDAO(StoreLocatorNetworkDAO networkDAO) {
        this.networkDAO = networkDAO;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoreLocatorTypology getStoreTypology() {
        // The typology, services, search and store lookups all pass straight to the DAO, with the
        // synchronous or callback form kept.
        return networkDAO.getStoreTypology();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getStoreTypology(C4NetworkManager.Callback<StoreLocatorTypology> callback) {
        networkDAO.getStoreTypology(callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<StoreLocatorService> getAllAvailableServices() {
        return networkDAO.getAllAvailableServices();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAllAvailableServices(C4NetworkManager.Callback<List<StoreLocatorService>> callback) {
        networkDAO.getAllAvailableServices(callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<StoreLocatorSearchResult> getStores(Filter filter) {
        return networkDAO.getStores(filter);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void getStores(Filter filter, C4NetworkManager.Callback<List<StoreLocatorSearchResult>> callback) {
        networkDAO.getStores(filter, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoreLocatorStore getStoreByName(String storeName) {
        return networkDAO.getStoreByName(storeName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getStoreByName(String storeName, C4NetworkManager.Callback<StoreLocatorStore> callback) {
        networkDAO.getStoreByName(storeName, callback);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<StoreLocatorSearchResult> filterByTypes(List<StoreLocatorSearchResult> storeSearchResults, List<StoreLocatorTypology.Type> typeList) {

            List<StoreLocatorSearchResult> filteredStoreSearchResults;
            // A null list gives null, and a null or empty type list returns the same list object,
            // not a copy.
            if (storeSearchResults == null) {
                filteredStoreSearchResults = null;
            } else if ((typeList != null) && (!typeList.isEmpty())) {
                filteredStoreSearchResults = new ArrayList<StoreLocatorSearchResult>();
                // Keeps results whose type tid equals the tid of any listed type, in input order;
                // results with a null type or tid are dropped. Example: results with tids A, B, C
                // and types [A, C] give the A and C results.
                for (StoreLocatorSearchResult searchResult : storeSearchResults)
                    for (StoreLocatorTypology.Type type : typeList)
                        if ((searchResult.getType() != null) && (searchResult.getType().getTid() != null) && (searchResult.getType().getTid().equals(type.getTid()))) {
                            filteredStoreSearchResults.add(searchResult);
                            // Stops at the first matching type so a result is added only once,
                            // even when two listed types share a tid.
                            break;
                        }
            } else
                filteredStoreSearchResults = storeSearchResults;

            return filteredStoreSearchResults;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoreLocatorStore getFavoriteStore() {

        // Loads the favorite lazily; if the stored JSON is malformed the error is logged, null is
        // returned, and the next call tries again.
        if (favoriteStore == null) {
            String jsonFavoriteStore = preferenceManager.getProperty(STORE_NAME_AS_STORE_KEY);
            if (jsonFavoriteStore != null) {
                try {
                    Gson gson = new Gson();
                    favoriteStore = gson.fromJson(jsonFavoriteStore, StoreLocatorStore.class);
                } catch (JsonSyntaxException jse) {
                    Log.e(TAG, "Error getting favorite store from preferences", jse);
                }

            }
        }
        return favoriteStore;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFavoriteStore(StoreLocatorStore store) {
        if (store == null) {
            // Clearing removes the stored JSON and both timestamps at once, not through saveStore.
            favoriteStore = null;
            preferenceManager.setProperty(STORE_NAME_AS_STORE_KEY, null);
            preferenceManager.setProperty(STORE_DATA_LAST_LOAD_KEY, null);
            preferenceManager.setProperty(STORE_NEWS_LAST_LOAD_KEY, null);
        } else {
            // TextUtils.isEmpty rejects both null and "" for name, cleanURL and anabelCode, so a
            // store with an empty code also throws.
            if (TextUtils.isEmpty(store.getName()) || TextUtils.isEmpty(store.getCleanURL()) || TextUtils.isEmpty(store.getAnabelCode())) {
                throw new IllegalArgumentException("favorite store must not be null, have a non null cleanURL and a non null anabelCode");
            }

            if (favoriteStore == null) {
                // Loads any stored favorite first so its cached news can carry over to the new
                // store object.
                favoriteStore = getFavoriteStore();
            }

            List<StoreNews> savedStoreNewsList = null;

            // Only when the new store has the same id is the old event news list copied onto it,
            // so setting the same store again keeps its news; the non-event list is not copied.
            if (favoriteStore != null && store != null && favoriteStore.getStoreId().compareTo(store.getStoreId()) == 0) {
                savedStoreNewsList = favoriteStore.getNews();
            }

            favoriteStore = store;
            if (savedStoreNewsList != null) {
                favoriteStore.setNews(savedStoreNewsList);
            }
            // The store JSON waits for saveStore, but the data timestamp is written now, so the
            // expiry clock restarts at once.
            favoriteStoreToSave = true;
            preferenceManager.setProperty(STORE_DATA_LAST_LOAD_KEY, new String(String.valueOf(System.currentTimeMillis())));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isFavoriteStoreDataExpired() {
        long lastStoreDataLoad = 0;
        String lastStoreDataLoadString = preferenceManager.getProperty(STORE_DATA_LAST_LOAD_KEY);
        if (lastStoreDataLoadString != null) {
            // With no timestamp the load time stays 0, so the difference is the whole epoch time
            // and the data counts as expired. Example: loaded at T, checked at T+3h gives false,
            // at T+5h gives true. A non-numeric stored value makes parseLong throw.
            lastStoreDataLoad = Long.parseLong(lastStoreDataLoadString);
        }
        return (System.currentTimeMillis() - lastStoreDataLoad) > FAVORITE_STORE_CACHE_EXPIRATION_MS;
    }

    private boolean isFavoriteStoreNewsExpired() {
        long lastStoreNewsLoad = 0;
        if (lastStoreNewsLoad == 0) {
            String lastStoreNewsLoadString = preferenceManager.getProperty(STORE_NEWS_LAST_LOAD_KEY);
            if (lastStoreNewsLoadString != null) {
                lastStoreNewsLoad = Long.parseLong(lastStoreNewsLoadString);
            }
        }

        // Same four-hour rule as the store data, applied to the news timestamp.
        return (System.currentTimeMillis() - lastStoreNewsLoad) > FAVORITE_STORE_CACHE_EXPIRATION_MS;
    }

    @Override public void saveStore() {
        // Nothing is written unless a change set the dirty flag, so repeated calls are cheap.
        if (favoriteStoreToSave) {
            preferenceManager.setProperty(STORE_NAME_AS_STORE_KEY, new Gson().toJson(favoriteStore));
            favoriteStoreToSave = false;
            if(newsLastLoadTime != 0){
                preferenceManager.setProperty(STORE_NEWS_LAST_LOAD_KEY, new String(String.valueOf(newsLastLoadTime)));
            }
        }
    }

    @Override
    public void getStoreNews(final String storeID, final GetStoreNewsCallback callback, final boolean force) {
        final boolean wasFavoriteSelected;
        {
            boolean storeFlag;
            // Compares against the in-memory field, not getFavoriteStore, so a favorite not yet
            // loaded from preferences counts as not selected and its news always come from the
            // network.
            if (favoriteStore != null && favoriteStore.getStoreId().equals(storeID)) {
                storeFlag = true;
            } else {
                storeFlag = false;
            }
            wasFavoriteSelected = storeFlag;
        }
        //load from network unless the favorite store's cached news are still valid
        if (force || (wasFavoriteSelected && (isFavoriteStoreNewsExpired() || favoriteStore.getNews() == null)) || !wasFavoriteSelected) {
            networkDAO.getStoreNews(storeID, new C4NetworkManager.Callback<List<StoreNews>>() {
                @Override
                public void onResponse(List<StoreNews> response) {
                    List<StoreNews> storeNewsListNotEvent = null;
                    if(response != null) {
                        // Splits the response in place: non-event items move to a second list, and
                        // the response keeps only the event carousel items.
                        storeNewsListNotEvent = new ArrayList<>();
                        for (StoreNews storeNews : response) {
                            if (!storeNews.getEventCarousel()) {
                                storeNewsListNotEvent.add(storeNews);
                            }
                        }
                        response.removeAll(storeNewsListNotEvent);

                        //sort lists
                        Collections.sort(response, new Comparator<StoreNews>() {
                            @Override
                            public int compare(StoreNews lhs, StoreNews rhs) {
                                return lhs.getEventPosition().compareTo(rhs.getEventPosition());
                            }
                        });

                        Collections.sort(storeNewsListNotEvent, new Comparator<StoreNews>() {
                            @Override
                            public int compare(StoreNews lhs, StoreNews rhs) {
                                return lhs.getEventPosition().compareTo(rhs.getEventPosition());
                            }
                        });
                    }
                    // A null response reaches the callback as two nulls.
                    callback.onGetStoreNewsSuccess(response, storeNewsListNotEvent);

                    // Caches only when the requested store is the favorite chosen at call time and
                    // a favorite still exists when the response arrives; the news reach
                    // preferences only at the next saveStore.
                    if (favoriteStore != null) {
                        if (wasFavoriteSelected) {
                            favoriteStore.setNews(response);
                            favoriteStore.setNewsNotEvent(storeNewsListNotEvent);
                            favoriteStoreToSave = true;
                            newsLastLoadTime = System.currentTimeMillis();
                        }
                    }
                }

                @Override
                public void onException(C4Exception exception) {
                    // Network failures go to the caller, and the cached news are left unchanged.
                    callback.onFailed(exception);
                }
            });
        } else {
            // Cache hit. A null cached event list is loaded from the network instead, so it
            // does not reach this branch.
            if (wasFavoriteSelected) {
                if (favoriteStore.getNews() != null) {
                    callback.onGetStoreNewsSuccess(favoriteStore.getNews(), favoriteStore.getNewsNotEvent());
                }
            }
        }
    }

    @Override
    public void getDealOfTheDay(final GetDealCallback callback) {
        // Deals are never cached; each call goes to the network and adapts the DAO callback to the
        // caller's deal callback.
        networkDAO.getDealOfTheDay(new C4NetworkManager.Callback<List<DealModel>>() {
            @Override
            public void onResponse(List<DealModel> dealList) {
               callback.onGetDealSuccess(dealList);
            }

            @Override
            public void onException(C4Exception exception) {
                callback.onFailed(exception);
            }
        });
    }
}
