/*
 * Decodes a coupon list with optional extra information.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If bff_additional_informations is absent from the JSON, its default of null applies; coupons has
 * no default, so it is required.
 */
@Serializable
data class BffCouponsDataResponse(
    @SerialName("coupons")
    val coupons: List<BffCouponDetailsResponse>,
    @SerialName("bff_additional_informations")
    val bffAdditionalInformations: BffCouponAdditionalInformations? = null
)
