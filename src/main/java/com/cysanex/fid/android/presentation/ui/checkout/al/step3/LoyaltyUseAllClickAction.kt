/*
 * Wraps the use-all-loyalty callback as a function object that forwards each invocation unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

internal class LoyaltyUseAllClickAction(
    private val onUseAllLoyaltyClicked: () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onUseAllLoyaltyClicked()
    }
}
