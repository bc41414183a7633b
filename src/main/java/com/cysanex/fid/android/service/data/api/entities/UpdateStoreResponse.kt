/*
 * Holds an update reply: the store under the JSON key DetailedFacility, and an id matched by its
 * field name.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class UpdateStoreResponse(
    @SerializedName("DetailedFacility")
    val storeResponse: StoreResponse? = null,
    val id: Long = 0
) {
}
