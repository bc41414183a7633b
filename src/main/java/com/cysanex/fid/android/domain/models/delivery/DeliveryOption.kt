package com.cysanex.fid.android.domain.models.delivery

import org.joda.time.DateTime

/**
 * @param minDate The earliest date of the delivery range, if known.
 * @param maxDate The latest date of the delivery range, if known.
 */
sealed class DeliveryOption(
    open val priceInCents: Int,
    open val code: DeliveryCode,
    open val minimumDuration: DeliveryDuration,
    open val maximumDuration: DeliveryDuration,
    open val minDate: DateTime?,
    open val maxDate: DateTime?,
    open val isDefaultOption: Boolean = false,
    open val freeThresholdInCents: Int?,
)
