/*
 * Callback that navigates to the gift card e-pay screen. The post-order substitution flag is fixed
 * at construction and passed into the route builder on every call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

class CheckoutStep2NavigateToGiftCardEpay(
    private val navController: NavHostController,
    private val isPostOrderSubstitutionEnabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            GiftCardEpay.INSTANCE.buildRoute(
                isPostOrderSubstitutionEnabled,
            ),
        )
    }
}
