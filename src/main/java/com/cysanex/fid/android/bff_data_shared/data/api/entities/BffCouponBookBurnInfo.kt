/*
 * Holds burn details for a coupon-book item (date, channel, card id and offline flag), decoded by
 * kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * burnedDate reads the JSON key date and stays an unparsed String; null defaults let absent keys
 * decode.
 */
@Serializable
data class BffCouponBookBurnInfo(
    @SerialName("date")
    val burnedDate: String? = null,
    @SerialName("channel")
    val channel: String? = null,
    @SerialName("card_id")
    val cardId: String? = null,
    @SerialName("is_offline")
    val isOffline: Boolean? = null
)
