package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

/**
 * Only name may be omitted when decoding; other missing fields fail.
 */
@Serializable
data class StoreFacilityBff(
    val facilityServiceId: String,
    val name: String? = null,
    val minAmount: DeliveryFee.FeeAmount,
    val deliveryFees: List<DeliveryFee>,
) {
}
