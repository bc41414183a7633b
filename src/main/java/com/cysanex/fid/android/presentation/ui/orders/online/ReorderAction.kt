/*
 * Forwards a reorder request's order id unchanged to the wrapped callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

class ReorderAction(private val onReorder: (orderId: String) -> Unit) :
    (String) -> Unit {

    override fun invoke(orderId: String) {
        onReorder.invoke(orderId)
    }

}
