/*
 * Back-press handler that forwards the press to the host activity of the given checkout fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

class CheckoutStep2BackPressed(private val fragment: CheckoutStep2Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
