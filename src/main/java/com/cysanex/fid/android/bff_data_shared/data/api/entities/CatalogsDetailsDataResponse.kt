/*
 * Wraps one catalog's details under the JSON key catalog, which Gson decodes.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CatalogsDetailsDataResponse(
    @SerializedName("catalog")
    val catalog: BffCatalogsDetails? = null
)
