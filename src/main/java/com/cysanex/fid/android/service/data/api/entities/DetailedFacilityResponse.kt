package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * One facility looked up by its anabel key, under the same key as UpdateStoreResponse's.
 */
data class DetailedFacilityResponse(
    @SerializedName("DetailedFacility")
    val detailedFacility: StoreResponse? = null,
)
