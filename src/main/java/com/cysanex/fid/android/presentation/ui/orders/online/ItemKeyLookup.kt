/*
 * Maps an index to its item's key; an out-of-range index throws from the list.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

class ItemKeyLookup(
    private val key: (OrderDetailItem) -> Any,
    private val items: List<OrderDetailItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
