package com.cysanex.fid.android.domain.models.delivery

/**
 * The unit of a delivery duration: hours, or any other unit the answer gives.
 */
enum class DeliveryTemporalUnit {
    HOURS,
    OTHER
}
