/*
 * Navigates the bound controller to CheckoutConfirmationRoute.route on each call, just as
 * NavigateToConfirmationAction does.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutConfirmationRoute

internal class NavigateToConfirmationAction2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(CheckoutConfirmationRoute.route)
    }
}
