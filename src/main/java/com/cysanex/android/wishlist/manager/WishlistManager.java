package com.cysanex.android.wishlist.manager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cysanex.android.wishlist.model.AutoCompleteRequest;
import com.cysanex.android.wishlist.model.AutoCompleteResponse;
import com.cysanex.android.wishlist.model.SearchRequest;
import com.cysanex.android.wishlist.model.SearchResponse;

/**
 * Shopping list Manager
 */
public interface WishlistManager {

    /**
     * Settings needed to build a manager: the base URL that endpoint names are appended to, and
     * the debug certificate flag.
     */
    public interface WishlistConfiguration{

        String getWishlistBaseUrl();

        boolean getUseTrustAllCertsInDebug();

    }


    /**
     * Generic CallBack class
     */
    abstract class GenericCallBack implements Response.ErrorListener {

        /**
         * Every Volley failure is reduced to onError() and the VolleyError is not passed on, so
         * subclasses cannot tell a timeout from a server error.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            onError();
        }

        /**
         * Method called when an error occur during a request
         */
        public abstract void onError();
    }

    /**
     * Call back class call when a request was set
     */
    abstract class SearchCallBack extends GenericCallBack implements Response.Listener<SearchResponse> {}

    /**
     * Call back class call when an autocomplte request was set
     */
    abstract class AutocompleteCallBack extends GenericCallBack implements Response.Listener<AutoCompleteResponse> {}


    /**
     * Permet de passer une requete de recherche conventionnelle
     */
    public void doSearchRequest(SearchRequest searchRequest, SearchCallBack searchCallBack);


    /**
     * Permet de passer une requete d'autocomplete de manière asynchrone
     */
    public void doAutocompleteRequest(AutoCompleteRequest autoCompleteRequest, AutocompleteCallBack autocompleteCallBack);

    /**
     * Permet de passer une requette d'autocomplete de manière synchrone
     * (pas d'appel en UI Thread)
     */
    public AutoCompleteResponse doAutocompleteRequest(AutoCompleteRequest autoCompleteRequest);

}
