/*
 * Opens the CGV dialog on the checkout fragment's child fragment manager, so the dialog belongs to
 * that fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

internal class ShowCgvDialogAction(
    private val fragment: CheckoutStep1AdditionalOrderFragment
) : () -> Unit {
    override fun invoke() {
        CheckoutStep2AdditionalOrderCgvDialogFragment.show(fragment.childFragmentManager)
    }
}
