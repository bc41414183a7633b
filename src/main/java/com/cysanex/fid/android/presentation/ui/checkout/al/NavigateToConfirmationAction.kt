/*
 * Navigates to CheckoutConfirmationRoute.route when invoked. PaymentConfirmedHandler gives it to
 * the fragment as the confirmation navigation callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutConfirmationRoute

internal class NavigateToConfirmationAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(CheckoutConfirmationRoute.route)
    }
}
