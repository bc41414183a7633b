/*
 * Adapts openOrderDetail to a plain (String) -> Unit function value.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

// Callbacks
class OrderIdCallback(private val fragment: OrderOnlineFragment) : (String) -> Unit {
    override fun invoke(orderId: String) {
        fragment.openOrderDetail(orderId)
    }
}
