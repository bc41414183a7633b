/*
 * Decodes a response whose data key holds one coupon payload.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCouponResponse(
    val data: BffCouponDataResponse
) {
}
