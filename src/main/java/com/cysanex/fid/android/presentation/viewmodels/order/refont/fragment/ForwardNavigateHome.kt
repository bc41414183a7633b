/*
 * Function object that hands a navigate-home request to the order fragment.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

class ForwardNavigateHome(private val fragment: OrderOnlineFragment) : () -> Unit {
    override fun invoke() {
        fragment.forwardNavigateHome()
    }
}
