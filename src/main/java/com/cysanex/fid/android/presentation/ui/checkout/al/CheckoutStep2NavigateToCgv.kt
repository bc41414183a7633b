/*
 * Callback that navigates the given controller to the "cgv" route when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController

class CheckoutStep2NavigateToCgv(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("cgv")
    }
}
