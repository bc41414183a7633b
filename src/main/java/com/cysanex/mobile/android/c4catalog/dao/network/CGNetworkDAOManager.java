/*
 * Sends the catalogue service's two GET requests, the headers list and one catalogue's content, on
 * a Volley queue the manager creates for itself. Each answer is parsed into the class passed to
 * SimpleJsonRequest and goes to the caller's listener, or the failure goes to its error listener.
 * URLs come from the configuration at each call, so a changed configuration applies to the next
 * request.
 */
package com.cysanex.mobile.android.c4catalog.dao.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.model.ws.CGContentResponse;
import com.cysanex.mobile.android.c4catalog.model.ws.CGFetchResponse;
import com.cysanex.mobile.android.framework.network.SimpleJsonRequest;

/**
 * The catalogue service's calls: the list of the catalogues' headers and one catalogue's content.
 */
public class CGNetworkDAOManager {

    private final RequestQueue requestQueue;
    private final CatalogConfiguration configuration;

    public CGNetworkDAOManager(Context context, CatalogConfiguration configuration) {
        // The application context is used so that the queue, which lives as long as this object,
        // keeps no activity alive.
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        this.configuration = configuration;
    }

    public void doFetchCatalogHeader(Response.Listener<CGFetchResponse> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.GET, configuration.getCatalogHeadersUrl(), null, null,
                listener, errorListener, CGFetchResponse.class));
    }

    public void doCatalogContent(String catalogId, Response.Listener<CGContentResponse> listener, Response.ErrorListener errorListener) {
        // The content URL must hold one format placeholder for the id; for example "…/%s" with
        // catalogId "42" gives "…/42".
        requestQueue.add(new SimpleJsonRequest<>(Request.Method.GET, String.format(configuration.getCatalogContentUrl(), catalogId),
                null, null, listener, errorListener, CGContentResponse.class));
    }
}
