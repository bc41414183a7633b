/*
 * Navigates the given Compose nav controller to the destination with route "cgv".
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

internal class CgvNavigateAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("cgv")
    }
}
