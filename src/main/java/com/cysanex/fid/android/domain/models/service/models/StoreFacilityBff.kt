package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

/**
 * Only name may be omitted when decoding; other missing fields fail.
 */
@Serializable
data class StoreFacilityBff(
    val facilityServiceId: String,
    val name: String? = null,
    val minAmount: DeliveryFee.FeeAmount? = null,
    val deliveryFees: List<DeliveryFee>,
    val collabDeliveryType: CollabDeliveryType = CollabDeliveryType.NONE,
) {
    /**
     * Whether the site delivers with a partner (collaborative delivery) or by itself.
     */
    enum class CollabDeliveryType { NONE, COLLABORATIVE }
}
