/*
 * Hands a back press to the fragment's activity; requireActivity throws when detached.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal class BackPressAction(private val fragment: NonFoodCheckoutStep2Fragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
