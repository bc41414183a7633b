/*
 * Wraps a LoyaltyDiscountData under a required top-level data key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyDiscountResponse(
    val data: LoyaltyDiscountData
)
