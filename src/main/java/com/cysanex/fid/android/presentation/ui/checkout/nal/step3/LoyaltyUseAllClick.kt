/*
 * Wraps onUseAllLoyaltyClicked as a callable object, and each invoke forwards exactly one call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

private class LoyaltyUseAllClick(
    private val onUseAllLoyaltyClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onUseAllLoyaltyClicked()
    }
}
