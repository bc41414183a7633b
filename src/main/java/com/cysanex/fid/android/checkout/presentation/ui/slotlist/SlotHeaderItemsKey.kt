/*
 * Adapts a per-day key function to the index-based key that a lazy list expects.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import java.util.Date

class SlotHeaderItemsKey(
    private val key: (Date) -> Any,
    private val items: List<Date>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
