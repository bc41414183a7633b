/*
 * Function object that hands an error-notification request to the order fragment.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

class ForwardErrorNotification(private val fragment: OrderOnlineFragment) : () -> Unit {
    override fun invoke() {
        fragment.forwardErrorNotification()
    }
}
