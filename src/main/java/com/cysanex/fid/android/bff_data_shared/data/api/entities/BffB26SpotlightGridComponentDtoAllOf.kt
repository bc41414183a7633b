/*
 * Holds optional text fields, a mobile image and a URL object, decoded from JSON with
 * kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null rather than failing, and
 * SerialName binds the snake_case keys.
 */
@Serializable
data class BffB26SpotlightGridComponentDtoAllOf(
        val title: String? = null,
        @SerialName("title_mobile")
        val titleMobile: String? = null,
        @SerialName("subhead_title")
        val subheadTitle: String? = null,
        val description: String? = null,
        @SerialName("image_mobile")
        val imageMobile: BffImageDto? = null,
        val url: BffUrlDto? = null
)
