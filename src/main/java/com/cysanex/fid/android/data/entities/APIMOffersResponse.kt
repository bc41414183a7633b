/*
 * Gson model of an offers response; a missing "shops" key leaves an empty list, an explicit null
 * gives null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOffersResponse(
    @SerializedName("shops")
    val shops: List<APIMCategoriesResponse>? = emptyList()
)
