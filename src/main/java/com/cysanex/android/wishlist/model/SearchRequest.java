/*
 * Gson search request body. setWhat wraps the term in a one-element "what" array and overwrites
 * the inherited pageSize with 20 and how.suggestionSize with 0.
 */
package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

public class SearchRequest extends _ElasticRequest {

    @SerializedName("what")
    private String[] what;

    public SearchRequest() {}

    public SearchRequest setWhat(String what) {
        this.what = new String[] { what };
        pageSize = 20;
        how.suggestionSize = 0;
        return this;
    }
}
