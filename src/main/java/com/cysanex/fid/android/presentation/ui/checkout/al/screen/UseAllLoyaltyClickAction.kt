/*
 * Adapts a click callback into a function object that forwards each invocation unchanged.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

private class UseAllLoyaltyClickAction(
    private val onUseAllLoyaltyClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUseAllLoyaltyClicked()
    }
}
