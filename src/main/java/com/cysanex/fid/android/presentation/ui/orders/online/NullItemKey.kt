/*
 * Key function that returns null for every item, including a null item.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

object NullItemKey : (OrderDetailItem?) -> Void? {
    override fun invoke(item: OrderDetailItem?): Void? = null
}
