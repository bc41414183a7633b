package com.cysanex.fid.android.domain.models.service.models

import kotlinx.serialization.Serializable

/**
 * A delivery fee of a store service; amounts are in minor units (unscaledAmount with its scale).
 */
@Serializable
data class DeliveryFee(
    val feeType: FeeType,
    val minAmount: FeeAmount? = null,
    val maxAmount: FeeAmount? = null,
    val feesAmount: FeeAmount? = null,
) {
    @Serializable
    enum class FeeType { Amount, Pregnancy }

    @Serializable
    data class FeeAmount(
        val unscaledAmount: Int,
        val scale: Int,
        val currency: String,
    )
}
