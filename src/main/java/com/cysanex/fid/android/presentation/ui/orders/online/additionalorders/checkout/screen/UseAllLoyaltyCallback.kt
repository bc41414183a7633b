/*
 * Forwards each invocation unchanged to the supplied onUseAllLoyaltyClicked lambda.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

private class UseAllLoyaltyCallback(
    private val onUseAllLoyaltyClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUseAllLoyaltyClicked()
    }
}
