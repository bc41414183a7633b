/*
 * Holds the store locator's shared objects in static fields: a manager built by init from the
 * preference manager and a network data source, a Volley image loader with an in-memory bitmap
 * cache, and one store search presenter. The search screen creates the presenter. The list and map
 * views then attach to it through the getters below, so both act on the same search state. init
 * has to run before initStoreSearchPresenter, which hands the presenter the manager current at
 * that time.
 */
package com.cysanex.carrefouretmoi.storelocator;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchContract;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchPresenter;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchState;
import com.cysanex.carrefouretmoi.storelocator.storesearch.list.StoreLocatorStoreListContract;
import com.cysanex.carrefouretmoi.storelocator.storesearch.map.StoreLocatorStoreMapContract;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.storelocator.dao.StoreLocatorNetworkDAOImpl;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManagerImpl;
import com.cysanex.mobile.android.storelocator.module.StoreLocatorConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Static holder of the store locator: its manager (made by {@link #init}, called by the
 * application), the image loader of its pictures, and the presenter of the store search that its
 * list and map fragments share.
 */
public final class StoreLocatorInjection {

    private static StoreLocatorManager sStoreLocatorManager;

    private static ImageLoader sImageLoader;

    /**
     * The store search's presenter, made by {@link #initStoreSearchPresenter} when the search
     * screen is created.
     */
    public static StoreLocatorStoreSearchPresenter storeSearchPresenter;

    private StoreLocatorInjection() {
    }

    public static void init(Context context, StoreLocatorConfiguration configuration, C4NetworkManager networkManager,
                            C4PreferenceManager preferenceManager) {
        sStoreLocatorManager = new StoreLocatorManagerImpl()
                .withPreferenceManager(preferenceManager)
                .withNetworkDAO(new StoreLocatorNetworkDAOImpl().withConfiguration(configuration).withNetworkManager(networkManager));
        // Each loaded bitmap is kept in this map under its address and is served from it on later
        // requests for the same address.
        sImageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()), new ImageLoader.ImageCache() {
            private final Map<String, android.graphics.Bitmap> cache = new HashMap<>();

            @Override
            public android.graphics.Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, android.graphics.Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Null until init has run.
     */
    public static StoreLocatorManager getStoreLocatorManager() {
        return sStoreLocatorManager;
    }

    public static ImageLoader getImageLoader() {
        return sImageLoader;
    }

    /**
     * Replaces any previous presenter; list and map views attach to the new one only by calling
     * the getters below again.
     */
    public static void initStoreSearchPresenter(C4LocationHelper locationHelper, StoreLocatorStoreSearchContract.View view) {
        storeSearchPresenter = new StoreLocatorStoreSearchPresenter(locationHelper, sStoreLocatorManager, view);
    }

    /**
     * The getters below read storeSearchPresenter. Before initStoreSearchPresenter has run, this
     * one returns null and the other three throw a NullPointerException.
     */
    public static StoreLocatorStoreSearchContract.UserActionsListener getStoreSearchUserActionsListener() {
        return storeSearchPresenter;
    }

    public static StoreLocatorStoreSearchState getStoreSearchState() {
        return storeSearchPresenter.getState();
    }

    /**
     * Registers the list view on the shared presenter and returns that same presenter as the
     * list's listener, so the list and the map drive one search.
     */
    public static StoreLocatorStoreListContract.UserActionsListener getListUserActionsListener(StoreLocatorStoreListContract.View view) {
        return storeSearchPresenter.withListView(view);
    }

    public static StoreLocatorStoreMapContract.UserActionsListener getMapUserActionsListener(StoreLocatorStoreMapContract.View view) {
        return storeSearchPresenter.withMapView(view);
    }
}
