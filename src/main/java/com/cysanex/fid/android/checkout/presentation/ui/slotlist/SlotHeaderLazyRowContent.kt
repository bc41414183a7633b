/*
 * Fills a lazy row with one day cell per key of the availability map, in the map's iteration
 * order.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.foundation.lazy.LazyListScope
import java.util.Date

internal class SlotHeaderLazyRowContent(
    private val availableDays: Map<Date, Boolean>,
    private val selectedDay: Date,
    private val onDateSelected: (Date) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Snapshotting the keys once means the key, content type and cell all read the same day
        // for a given index.
        val items = availableDays.keys.toList()
        val content = SlotHeaderItemContent(items, availableDays, selectedDay, onDateSelected)
        // Keys come from each day's string form, and the content type is always null.
        lazyRow.items(
            count = items.size,
            key = SlotHeaderItemsKey(SlotHeaderDayKey, items),
            contentType = SlotHeaderItemsContentTypeOf(SlotHeaderItemsContentType, items),
            itemContent = { index -> with(content) { Item(index) } },
        )
    }
}
