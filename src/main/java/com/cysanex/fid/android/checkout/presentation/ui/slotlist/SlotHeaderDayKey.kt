/*
 * Builds a lazy-row key for a day by prefixing the day's string form with key_.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import java.util.Date

internal object SlotHeaderDayKey : (Date) -> Any {
    override fun invoke(day: Date): Any = "key_${day}"
}
