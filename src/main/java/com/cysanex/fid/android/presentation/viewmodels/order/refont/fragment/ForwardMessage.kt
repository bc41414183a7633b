/*
 * Function object that passes a message string unchanged to the order fragment.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

class ForwardMessage(private val fragment: OrderOnlineFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.forwardMessage(message)
    }
}
