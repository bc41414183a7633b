/*
 * Callback that sends the navigation controller to the checkout confirmation screen. It takes the
 * route string from CheckoutConfirmationRoute rather than a literal.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutConfirmationRoute

class CheckoutStep2NavigateToConfirmation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(CheckoutConfirmationRoute.route)
    }
}
