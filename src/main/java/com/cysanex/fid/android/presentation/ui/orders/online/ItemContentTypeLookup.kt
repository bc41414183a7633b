/*
 * Turns a per-item content-type function into an index lookup over the given item list.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

class ItemContentTypeLookup(
    private val contentType: (OrderDetailItem) -> Any?,
    private val items: List<OrderDetailItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
