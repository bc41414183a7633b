/*
 * Function object that passes an order id unchanged to the fragment's forwardOrderSummary.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

class ForwardOrderSummary(private val fragment: OrderOnlineFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.forwardOrderSummary(id)
    }
}
