/*
 * Holds one catalog entry as Gson decodes it from JSON, mapping each snake_case key onto a
 * camelCase property and leaving every field optional.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON stay null.
 */
@Keep
data class BffCatalog(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("cover_url")
    val coverUrl: String? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("store_format")
    val storeFormat: String? = null,

    @SerializedName("start_validity_date")
    val startValidityDate: String? = null,

    @SerializedName("end_validity_date")
    val endValidityDate: String? = null,

    @SerializedName("has_local_content")
    val hasLocalContent: Boolean? = null,

    @SerializedName("has_personalized_content")
    val hasPersonalizedContent: Boolean? = null,

    @SerializedName("animated_catalog_url")
    val animatedCatalogUrl: String? = null
)
