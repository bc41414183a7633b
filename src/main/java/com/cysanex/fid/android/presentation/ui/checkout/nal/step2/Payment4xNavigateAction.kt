/*
 * Navigates the given Compose nav controller to the destination registered under route
 * "payment4x".
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

internal class Payment4xNavigateAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("payment4x")
    }
}
