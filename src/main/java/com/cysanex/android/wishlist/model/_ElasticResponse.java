package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * What every answer of the product search service holds: the time it took (ms).
 */
public class _ElasticResponse {

    @SerializedName("took")
    public int took;
}
