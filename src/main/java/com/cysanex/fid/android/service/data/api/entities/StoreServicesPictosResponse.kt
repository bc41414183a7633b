/*
 * Wraps the services list found under the JSON key data, with a count; the list stays null when
 * data is absent.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreServicesPictosResponse(
    @SerializedName("data")
    val servicesPictos: List<StoreServiceWithUrlResponse>? = null,
    @SerializedName("count")
    val count: Int = 0
)
