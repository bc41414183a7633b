/*
 * Carries optional expiring-soon counts for coupons and vouchers, decoded by kotlinx.serialization
 * from snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a payload without one of these keys still decode instead of failing.
 */
@Serializable
data class BffCouponAdditionalInformations(
    @SerialName("coupons_expiring_soon_count")
    val couponsExpiringSoonCount: Int? = null,
    @SerialName("coupons_expiring_soon_count_total")
    val couponsExpiringSoonCountTotal: Int? = null,
    @SerialName("vouchers_expiring_soon_count")
    val vouchersExpiringSoonCount: Int? = null
)
