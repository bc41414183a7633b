/*
 * Holds the decoded fields of a product banner payload, mapping the JSON snake_case keys to Kotlin
 * properties via kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so each JSON key is optional: a missing key decodes as null
 * instead of failing. With the default Json settings, null defaults are also left out when
 * encoding.
 */
@Serializable
data class BffB6ProductBannerDtoAllOf(
    @SerialName("title")
    val title: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("image_top")
    val imageTop: BffImageDto? = null,
    @SerialName("force_display_products")
    val forceDisplayProducts: Boolean? = null,
    @SerialName("cta")
    val cta: BffUrlDto? = null,
    @SerialName("advertising_enabled")
    val advertisingEnabled: Boolean? = null,
    @SerialName("bg_color")
    val bgColor: String? = null,
    @SerialName("countdown")
    val countdown: String? = null,
    @SerialName("flag")
    val flag: String? = null,
    @SerialName("text_color")
    val textColor: String? = null
)
