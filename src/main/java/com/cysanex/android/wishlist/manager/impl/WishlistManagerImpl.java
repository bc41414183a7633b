/*
 * Sends wishlist search and autocomplete requests as JSON POST bodies to endpoints built from a
 * base URL, queuing them through the inherited Volley request queue. Search and asynchronous
 * autocomplete report to the caller's callback, which serves as both the success and the error
 * listener. The blocking autocomplete variant passes a RequestFuture to the same private sender
 * and waits up to ten seconds for it.
 */
package com.cysanex.android.wishlist.manager.impl;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.RequestFuture;
import com.cysanex.android.wishlist.manager.WishlistManager;
import com.cysanex.android.wishlist.model.AutoCompleteRequest;
import com.cysanex.android.wishlist.model.AutoCompleteResponse;
import com.cysanex.android.wishlist.model.SearchRequest;
import com.cysanex.android.wishlist.model.SearchResponse;
import com.cysanex.companion.dao.network.SimpleJsonRequest;
import com.cysanex.companion.dao.network.VolleyManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * See {@link WishlistManager}
 */
public class WishlistManagerImpl extends VolleyManager implements WishlistManager {

    private Gson gson = new Gson();
    /**
     * The endpoint name is appended with no separator, so a base ending in "/api/" gives
     * ".../api/search", while a base ending in "/api" gives ".../apisearch".
     */
    private String whishlistUrl;

    public WishlistManagerImpl(Context ctx, String urlBase, boolean useTrustAllCertsInDebug) {
        super(ctx, useTrustAllCertsInDebug);
        whishlistUrl = urlBase;
    }


    /**
     * Fonction d'acces à l'imageLoader Volley
     */
    public void downloadProductImage(String url, ImageLoader.ImageListener listener) {
        getImageLoader().get(url, listener);
    }

    @Override
    public void doSearchRequest(SearchRequest searchRequest, SearchCallBack searchCallBack) {
        String url = whishlistUrl + "search";
        Map<String, String> header = getHeaderForRequest();
        String requestBody = gson.toJson(searchRequest);

        // The callback is passed twice because it implements Response.Listener for the parsed
        // SearchResponse and also ErrorListener, which GenericCallBack turns into onError.
        SimpleJsonRequest req = new SimpleJsonRequest<>(Request.Method.POST, url, header, requestBody, searchCallBack, searchCallBack, SearchResponse.class);

        addToRequestQueue(req);
    }

    @Override
    public void doAutocompleteRequest(AutoCompleteRequest autoCompleteRequest, AutocompleteCallBack autocompleteCallBack) {
        doAutocompleteRequest(autoCompleteRequest, autocompleteCallBack, autocompleteCallBack);

    }

    @Override
    public AutoCompleteResponse doAutocompleteRequest(AutoCompleteRequest autoCompleteRequest) {
        int REQUEST_TIMEOUT = 10;
        AutoCompleteResponse response = null;
        RequestFuture<AutoCompleteResponse> future = RequestFuture.newFuture();
        // The future acts as both listeners, so get returns once Volley delivers either a parsed
        // response or an error.
        doAutocompleteRequest(autoCompleteRequest, future, future);
        try {
            // A timeout, an interruption or a request error all end up here and leave response
            // null, so callers must treat null as failure.
            response = future.get(REQUEST_TIMEOUT, TimeUnit.SECONDS);
        } catch (Exception ignored) {
        }
        return response;
    }

    private void doAutocompleteRequest(AutoCompleteRequest autoCompleteRequest, Response.Listener<AutoCompleteResponse> listener, Response.ErrorListener errorListener) {
        String url = whishlistUrl + "autocomplete";
        Map<String, String> header = getHeaderForRequest();
        String requestBody = gson.toJson(autoCompleteRequest);
        SimpleJsonRequest req = new SimpleJsonRequest<>(Request.Method.POST, url, header, requestBody, listener, errorListener, AutoCompleteResponse.class);
        addToRequestQueue(req);
    }


    /**
     * A new map is built for each call, so no request shares a mutable header map with another.
     */
    private static Map<String, String> getHeaderForRequest() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json");
        return header;
    }
}
