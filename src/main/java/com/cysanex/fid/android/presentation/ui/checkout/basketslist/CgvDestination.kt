package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutStep3CgvStateful

internal class CgvDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // Needs no arguments or shared view model; its only action is the back arrow, routed to
        // navController.popBackStack().
        CheckoutStep3CgvStateful(
            onBackPress = {
                navController.popBackStack()
            },
        )
    }
}
