/*
 * Turns a per-day content-type function into a per-index one by looking up the day at that index.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import java.util.Date

class SlotHeaderItemsContentTypeOf(
    private val contentType: (Date) -> Any?,
    private val items: List<Date>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
