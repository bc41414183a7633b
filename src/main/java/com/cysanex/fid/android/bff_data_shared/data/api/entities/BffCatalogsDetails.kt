/*
 * Groups a catalog's details information with its list of pages for Gson decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BffCatalogsDetails(
    @SerializedName("information")
    val information: BffCatalogDetailsInformation? = null,

    @SerializedName("page_count")
    val pageCount: Int? = null,

    @SerializedName("pages")
    val pages: List<BffCatalogsDetailsPages>? = null,
)
