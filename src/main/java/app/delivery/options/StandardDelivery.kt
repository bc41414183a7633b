package app.delivery.options

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

// The base class keeps its default isDefaultOption; the overriding property carries the real value.
data class StandardDelivery(
    override val priceInCents: Int,
    override val code: DeliveryCode,
    override val minimumDuration: DeliveryDuration,
    override val maximumDuration: DeliveryDuration,
    override val isDefaultOption: Boolean,
    override val freeThresholdInCents: Int?
) : DeliveryOption(
    priceInCents,
    code,
    minimumDuration,
    maximumDuration,
    freeThresholdInCents = freeThresholdInCents
)
