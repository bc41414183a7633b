/*
 * Wraps a product-click callback, forwarding the additional type and order id to it unchanged.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

class ProductClickAction(private val onProductClicked: (AdditionalType, String) -> Unit) :
    (AdditionalType, String) -> Unit {

    override fun invoke(type: AdditionalType, orderId: String) {
        onProductClicked.invoke(type, orderId)
    }
}
