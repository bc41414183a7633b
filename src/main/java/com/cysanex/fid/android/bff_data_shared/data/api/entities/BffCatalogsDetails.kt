package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * pageCount is read from the payload as is and never checked against pages.size.
 */
@Keep
data class BffCatalogsDetails(
    @JsonField("information")
    val information: BffCatalogDetailsInformation? = null,

    @JsonField("page_count")
    val pageCount: Int? = null,

    @JsonField("pages")
    val pages: List<BffCatalogsDetailsPages>? = null,
)
