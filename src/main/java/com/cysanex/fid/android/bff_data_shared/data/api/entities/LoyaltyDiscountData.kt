/*
 * Pairs immediate and deferred DiscountData values for serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys; both fields lack defaults, so both are required.
 */
@Serializable
data class LoyaltyDiscountData(
    @SerialName("immediate_discount") val immediateDiscount: DiscountData,
    @SerialName("deferred_discount") val deferredDiscount: DiscountData
)
