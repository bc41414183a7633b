package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * The "data" part of a smart coupon answer: the coupon, or null when the key is absent.
 */
@Serializable
data class BFFSmartCouponDataResponse(
    val coupon: BFFSmartCouponDetailsResponse? = null,
)
