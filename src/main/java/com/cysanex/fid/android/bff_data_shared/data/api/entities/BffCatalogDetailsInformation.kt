package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Like BffCatalog, but adds end_publication_date and has no animated_catalog_url. All fields are
 * nullable with null defaults, and dates remain raw strings.
 */
@Keep
data class BffCatalogDetailsInformation(
    @JsonField("id")
    val id: String? = null,

    @JsonField("name")
    val name: String? = null,

    @JsonField("cover_url")
    val coverUrl: String? = null,

    @JsonField("store_format")
    val storeFormat: String? = null,

    @JsonField("start_validity_date")
    val startValidityDate: String? = null,

    @JsonField("end_validity_date")
    val endValidityDate: String? = null,

    @JsonField("end_publication_date")
    val endPublicationDate: String? = null,

    @JsonField("has_local_content")
    val hasLocalContent: Boolean? = null,

    @JsonField("has_personalized_content")
    val hasPersonalizedContent: Boolean? = null,

    @JsonField("designation")
    val designation: String? = null
)
