package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The error a coupon carries when its update failed: its code and message.
 */
@Serializable
data class BffUpdatedCouponErrorResponse(
    val code: String? = null,
    val message: String? = null,
)
