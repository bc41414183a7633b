/*
 * Callback that navigates the given controller to the "payment4x" route when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

class CheckoutStep2NavigateToPayment4x(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("payment4x")
    }
}
