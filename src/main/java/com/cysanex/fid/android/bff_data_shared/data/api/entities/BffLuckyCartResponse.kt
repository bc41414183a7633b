/*
 * Holds one lucky-cart entry decoded from JSON; each field is nullable and defaults to null, so
 * absent keys still decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffLuckyCartResponse(
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    val name: String? = null,
    val campaign: String? = null,
    val space: String? = null,
    val action: BffAction? = null,
    @SerialName("bff_tracking_url")
    val bffTrackingUrl: String? = null,
    @SerialName("bff_position")
    val bffPosition: Int? = null,
)
