/*
 * Holds a begin and end date; nothing here checks their order.
 */
package com.cysanex.fid.android.domain.models.slot

import java.util.Date

data class SlotDates(
    val begin: Date,
    val end: Date
)
