/*
 * Forwards a back press to the activity hosting the step-two fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class ActivityBackPressAction(
    private val fragment: NonFoodCheckoutStep2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
