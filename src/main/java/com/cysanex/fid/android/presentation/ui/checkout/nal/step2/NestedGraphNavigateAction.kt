package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController

/**
 * Used as navigateToPayment, so payment starts at the "nestedGraph" route.
 */
internal class NestedGraphNavigateAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("nestedGraph")
    }
}
