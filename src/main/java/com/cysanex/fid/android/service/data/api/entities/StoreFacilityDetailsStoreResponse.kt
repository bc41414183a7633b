package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Wrapper response containing the store returned by the backend.
 *
 * @property store The store object.
 */
data class StoreFacilityDetailsStoreResponse(
    @SerializedName("store")
    val store: StoreResponse = StoreResponse(),
)
