package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * The stores that a facilities search returns (null when the API gives no list).
 */
data class StoreFacilityResponse(
    @SerializedName("data")
    val storeResponseList: List<StoreResponse>? = null,
)
