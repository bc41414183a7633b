package com.cysanex.mobile.android.indoorgeolocation.dao;

import android.support.annotation.NonNull;
import android.util.Log;

import com.android.volley.Request;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.indoorgeolocation.dao.network.IndoorGeolocConfiguration;
import com.cysanex.mobile.android.indoorgeolocation.domain.GetStorePlans;
import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.cysanex.mobile.android.indoorgeolocation.domain.SearchResult;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Data Access Object class allows the access to the remote Items Indoor Location WS
 */
public class IndoorGeolocDaoManager {
    /**
     * Call withConfiguration, withNetworkManager and withCache before any request method; none of
     * the fields are checked for null.
     */
    public static final String TAG = IndoorGeolocDaoManager.class.getSimpleName();

    // Webservice REST sequences
    public static final String SEQ_GET_ALL_PLANS = "getallplans";
    /**
     * Sequences are appended directly to getIndoorGeolocUrl(), so that base URL is expected to end
     * with the path separator.
     */
    public static final String SEQ_SEARCH = "search";

    // Search parameters
    public static final String PARAM_SHOP = "shop";
    public static final String PARAM_WHAT = "what";
    public static final String PARAM_HOW = "how";
    /**
     * Top-level keys of the search body are shop, what and how, plus rules for the text search.
     */
    public static final String RULES = "rules";

    public static final String FLATTENED_VALUES = "flattenedValues";

    // Search rules parameters
    public static final String SEARCH_PARAM_FLAG_PROMO = "flagPromo";
    public static final String SEARCH_PARAM_LIBELLE_RAYON_PRODUIT = "libelleRayonProduit";
    public static final String SEARCH_PARAM_MARQUE = "libelleMarque";

    private IndoorGeolocConfiguration mNetworkConfiguration;

    private C4NetworkManager mNetworkManager;

    private IndoorGeolocCacheDao mIndoorGeolocCacheDao;

    /**
     * Each setter returns this so calls can be chained; a later call overwrites the earlier value.
     */
    public IndoorGeolocDaoManager withConfiguration(IndoorGeolocConfiguration indoorGeolocationNetworkConfiguration) {
        mNetworkConfiguration = indoorGeolocationNetworkConfiguration;
        return this;
    }

    public IndoorGeolocDaoManager withNetworkManager(C4NetworkManager networkManager) {
        mNetworkManager = networkManager;
        return this;
    }

    public IndoorGeolocDaoManager withCache(IndoorGeolocCacheDao indoorGeolocCacheDao) {
        mIndoorGeolocCacheDao = indoorGeolocCacheDao;
        return this;
    }

    /**
     * Get the store plans from the cache if available.
     * 
     * @return InfoOfPlan retreived from the cache if available.
     */
    public InfoOfPlan getStoresPlans() {
        // Reads only the cache and never triggers a fetch, so the result depends on what
        // getStorePlansForCache last saved.
        return mIndoorGeolocCacheDao.getStoresPlans();
    }

    /**
     * Get all the stores plans from the IndoorLocation services and then cache them.
     * 
     * @param callback
     */
    public void getStorePlansForCache(final IndoorGeolocManager.GetStorePlansCallback callback) {

        // params is null, so no shop is sent and the whole plan set is requested. The query string
        // is sent as written.
        mNetworkManager.getObject(mNetworkConfiguration.getIndoorGeolocUrl() + SEQ_GET_ALL_PLANS + "?dummy=dummy", null, new TypeToken<GetStorePlans>() {
        }.getType(), new C4NetworkManager.Callback<GetStorePlans>() {

            @Override
            public void onResponse(GetStorePlans response) {
                if (response.getError() == null) {
                    // The callback runs before the plans are saved, so a callback that reads
                    // getStoresPlans() synchronously may still see the previous data.
                    callback.onGetStorePlansSuccess(response.getInfoOfPlan());
                    mIndoorGeolocCacheDao.saveStoresPlans(response.getInfoOfPlan());
                }
                else {
                    // Server-reported errors go through onException, so they reach
                    // callback.onFailed the same way as network failures.
                    onException(new C4Exception(response.getError().getMessage()));
                }
            }

            @Override
            public void onException(C4Exception error) {
                // The first argument is always null here.
                callback.onFailed(null, error.getMessage(), error.getCause());
                // Only this request logs its failures; the other requests report them through the
                // callback alone.
                Log.e(TAG, "Error getting stores plans", error);
            }
        });
    }

    /**
     * Get the plan for the current store
     * 
     * @param anabelCode The code Anabel of the store from which the plans have to be retreived
     * @param callback The callback to call after receiving the plans.
     */
    public void getStorePlans(String anabelCode, final IndoorGeolocManager.GetStorePlansCallback callback) {

        Map<String, String> params = new HashMap<String, String>();
        // The shop code is sent as a request param to the same endpoint. Unlike
        // getStorePlansForCache, the result is not cached.
        params.put(PARAM_SHOP, anabelCode);
        mNetworkManager.getObject(mNetworkConfiguration.getIndoorGeolocUrl() + SEQ_GET_ALL_PLANS + "?rien=rien", params, new TypeToken<GetStorePlans>() {
        }.getType(), new C4NetworkManager.Callback<GetStorePlans>() {

            @Override
            public void onResponse(GetStorePlans response) {
                if (response.getError() == null) {
                    callback.onGetStorePlansSuccess(response.getInfoOfPlan());
                }
                else {
                    onException(new C4Exception(response.getError().getMessage()));
                }
            }

            @Override
            public void onException(C4Exception error) {
                callback.onFailed(null, error.getMessage(), error.getCause());
            }
        });
    }

    /**
     * Get products coordinates
     * 
     * @param anabelCode The code Anabel of the store the products are in
     * @param listcode The list of the EAN of the products to search
     * @param callback The callback to call after receiving the results
     */
    public void getProductsCoords(String anabelCode, List<String> listcode, final IndoorGeolocManager.SearchCallback callback) {

        // A null listcode throws NullPointerException while building the params. An empty list
        // sends an empty "what" array.
        JsonObject params = prepareSearchParams(anabelCode, listcode);

        searchProductCoords(callback, params);

    }

    /**
     * Get products coordinates
     * 
     * @param anabelCode The code Anabel of the store the products are in
     * @param text The required search text
     * @param promoOnly Retreive only promotional items if true
     * @param sectionLabels The list of sections to filter on.
     * @param brands The list of brands to filter on.
     * @param callback The callback to call after receiving the results
     */
    public void getProductsCoords(String anabelCode, String text, Boolean promoOnly, List<String> sectionLabels, List<String> brands, final IndoorGeolocManager.SearchCallback callback) {

        JsonObject params = prepareSearchParams(anabelCode, text);

        // rules is always added, so with every filter null the body carries "rules":{}.
        JsonObject paramsValueObject = new JsonObject();

        if (promoOnly != null) {
            // The Boolean is sent as a number, e.g. true becomes "flagPromo":1. null omits the key
            // entirely.
            paramsValueObject.addProperty(SEARCH_PARAM_FLAG_PROMO, promoOnly ? 1 : 0);
        }

        // Null or empty lists are omitted rather than sent as empty arrays.
        if (sectionLabels != null && sectionLabels.size() > 0) {
            JsonArray sectionLabelsArray = new JsonArray();
            for (String sectionLabel : sectionLabels) {
                sectionLabelsArray.add(sectionLabel);
            }
            paramsValueObject.add(SEARCH_PARAM_LIBELLE_RAYON_PRODUIT, sectionLabelsArray);
        }

        if (brands != null && brands.size() > 0) {
            JsonArray brandsArray = new JsonArray();
            for (String brand : brands) {
                brandsArray.add(brand);
            }
            paramsValueObject.add(SEARCH_PARAM_MARQUE, brandsArray);
        }

        params.add(RULES, paramsValueObject);

        searchProductCoords(callback, params);

    }

    @NonNull
    private JsonObject prepareSearchParams(String anabelCode, List<String> listcode) {
        JsonObject params = new JsonObject();
        params.addProperty(PARAM_SHOP, anabelCode);
        JsonArray js = new JsonArray();
        // Codes are added as JSON strings in list order, e.g.
        // {"shop":"...","what":["a","b"],"how":{"flattenedValues":true}}.
        for (String s : listcode) {
            js.add(s);
        }

        params.add(PARAM_WHAT, js);

        JsonObject how = new JsonObject();
        how.addProperty(FLATTENED_VALUES, true);
        params.add(PARAM_HOW, how);
        return params;
    }

    @NonNull
    private JsonObject prepareSearchParams(String anabelCode, String text) {

        JsonObject params = new JsonObject();
        params.addProperty(PARAM_SHOP, anabelCode);
        // Here "what" is a single string, not an array; a null text is sent as JSON null.
        params.addProperty(PARAM_WHAT, text);
        JsonObject how = new JsonObject();
        how.addProperty(FLATTENED_VALUES, true);
        params.add(PARAM_HOW, how);
        return params;
    }

    private void searchProductCoords(final IndoorGeolocManager.SearchCallback callback, JsonObject params) {
        Log.e(TAG, mNetworkConfiguration.getIndoorGeolocUrl() + SEQ_SEARCH);
        // POST with an empty header map and params as the JSON body; the response is parsed into
        // SearchResult.
        mNetworkManager.getObjectWithBodyJSONParams(Request.Method.POST, new HashMap<String, String>(), params, mNetworkConfiguration.getIndoorGeolocUrl() + SEQ_SEARCH, new TypeToken<SearchResult>() {
        }.getType(), new C4NetworkManager.Callback<SearchResult>() {
            @Override
            public void onResponse(SearchResult response) {
                if (response.getError() == null) {
                    // The whole SearchResult is passed on, whereas the plan requests pass only
                    // getInfoOfPlan().
                    callback.onSearchSuccess(response);
                }
                else {
                    onException(new C4Exception(response.getError().getMessage()));

                }
            }

            @Override
            public void onException(C4Exception error) {
                callback.onFailed(null, error.getMessage(), error.getCause());
            }
        });
    }


}
