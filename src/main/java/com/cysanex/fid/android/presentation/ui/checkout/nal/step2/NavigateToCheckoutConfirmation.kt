/*
 * Navigation callback that opens the checkout confirmation route on the given controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavController

class NavigateToCheckoutConfirmation(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = CheckoutConfirmationRoute.route)
    }
}
