/*
 * Serializable holder for a title, a description, two images and a call-to-action link;
 * imageMobile maps to the "image_mobile" key, and absent keys decode as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffB9HubComponentDtoAllOf (
    val title: String? = null,
    val description: String? = null,
    val image: BffImageDto? = null,
    @SerialName(value = "image_mobile")
    val imageMobile: BffImageDto? = null,
    val cta: BffUrlDto? = null,
)
