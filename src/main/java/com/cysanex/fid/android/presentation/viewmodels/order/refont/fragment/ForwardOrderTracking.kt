/*
 * Function object that passes its string argument unchanged to the fragment's
 * forwardOrderTracking.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

class ForwardOrderTracking(private val fragment: OrderOnlineFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.forwardOrderTracking(it)
    }
}
