/*
 * Gson reads the JSON field self into this; absent, it stays empty.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreFacilityDetailsMetadataResponse(
    @SerializedName("self")
    val self: String = "",
)
