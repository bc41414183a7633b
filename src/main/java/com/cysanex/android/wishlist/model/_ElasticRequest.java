package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * What every request of the product search service holds: the page asked and the suggestions'
 * options.
 */
public class _ElasticRequest {

    @SerializedName("page")
    protected int page;

    @SerializedName("pageSize")
    protected int pageSize;

    @SerializedName("how")
    protected How how = new How();

    public static class How {
        @SerializedName("suggestionSize")
        public int suggestionSize;
    }
}
