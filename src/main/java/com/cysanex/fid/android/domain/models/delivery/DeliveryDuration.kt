/*
 * Pairs an integer count with its temporal unit to express a delivery span.
 */
package com.cysanex.fid.android.domain.models.delivery

data class DeliveryDuration(
    val temporalUnit: DeliveryTemporalUnit,
    val value: Int,
)
