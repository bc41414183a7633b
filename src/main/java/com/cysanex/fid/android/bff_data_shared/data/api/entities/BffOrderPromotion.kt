/*
 * Serializable model of a promotion applied to an order, decoded from snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderPromotion(
    @SerialName("promotion_code") val promotionCode: String? = null,
    @SerialName("discount_amount") val discountAmount: BffAmount? = null,
)
