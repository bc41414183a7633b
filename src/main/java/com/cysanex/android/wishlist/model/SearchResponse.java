/*
 * Gson model of a search reply whose products block holds totalHits, maxScore and the list of
 * ProductHit entries.
 */
package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse extends _ElasticResponse {

    @SerializedName("products")
    public Products products;


    public static class Products {

        @SerializedName("totalHits")
        public int totalHits;

        @SerializedName("maxScore")
        public float maxScore;

        @SerializedName("hits")
        public List<ProductHit> hits;
    }

    /**
     * Needs non-null products and a non-empty hits list, because the first hit's title is read
     * without checks.
     */
    public String getText() {
        return products.hits.get(0).title;
    }
}
