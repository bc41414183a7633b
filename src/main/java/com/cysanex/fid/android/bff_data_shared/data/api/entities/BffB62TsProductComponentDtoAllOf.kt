/*
 * Decodes a product component from JSON with kotlinx.serialization, keeping its link and image as
 * nested DTOs of their own types.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class BffB62TsProductComponentDtoAllOf(

    @SerialName("content_id")
    val contentId: Int? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("flag")
    val flag: String? = null,

    @SerialName("ean")
    val ean: String? = null,

    @SerialName("cta")
    val cta: BffUrlDto? = null,

    @SerialName("image")
    val image: BffImageDto? = null
)
