/*
 * Serializable wrapper around one coupon's details; the coupon field has no default, so decoding
 * fails when it is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCouponDataResponse(
    val coupon: BffCouponDetailsResponse
)
