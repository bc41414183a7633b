package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * API response entity holding the facility details of a store.
 *
 * @property data Wrapped response containing the store data.
 * @property metadata Metadata returned with the response.
 */
data class StoreFacilityDetailsResponse(
    @SerializedName("data")
    val data: StoreFacilityDetailsStoreResponse = StoreFacilityDetailsStoreResponse(),

    @SerializedName("metadata")
    val metadata: StoreFacilityDetailsMetadataResponse = StoreFacilityDetailsMetadataResponse()
)
