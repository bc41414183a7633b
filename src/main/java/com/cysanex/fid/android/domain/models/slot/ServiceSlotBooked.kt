/*
 * Pairs a booked slot with the date that keys it.
 */
package com.cysanex.fid.android.domain.models.slot

import java.util.Date

data class ServiceSlotBooked(
    val slot: Slot,
    val key: Date,
)
