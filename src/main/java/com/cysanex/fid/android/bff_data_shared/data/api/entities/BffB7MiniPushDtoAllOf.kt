/*
 * Serializable holder for optional text, image, two call-to-action and ad-server fields; every
 * property defaults to null, so a missing key decodes as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffB7MiniPushDtoAllOf(
    val title: String? = null,
    val description: String? = null,
    @SerialName("legal_mentions")
    val legalMentions: String? = null,
    @SerialName("background_image")
    val backgroundImage: BffImageDto? = null,
    val cta1: BffCtaImageDto? = null,
    val cta2: BffCtaImageDto? = null,
    @SerialName("adserver_status")
    val adserverStatus: Boolean? = null,
    @SerialName("adserver_position")
    val adserverPosition: String? = null,
)
