/*
 * Common fields of a delivery choice, with money held as integer cents and freeThresholdInCents
 * allowed to be null.
 */
package app.delivery.options

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

/**
 * Sealed, so a when over options can be exhaustive.
 */
sealed class DeliveryOption(
    open val priceInCents: Int,
    open val code: DeliveryCode,
    open val minimumDuration: DeliveryDuration,
    open val maximumDuration: DeliveryDuration,
    open val isDefaultOption: Boolean = false,
    open val freeThresholdInCents: Int?
)
