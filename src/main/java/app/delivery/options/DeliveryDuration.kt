/*
 * Holds a delivery time span as a count of one temporal unit.
 */
package app.delivery.options

import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit

data class DeliveryDuration(
    val temporalUnit: DeliveryTemporalUnit,
    val value: Int
)
