/*
 * Builds the Compose content for the step destination hosted by CheckoutStep2Fragment. It reads
 * the post-order substitution flag from the entry's arguments and gets the step 3 and confirmation
 * view models from the nested graph entry. It then records whether an express slot exists and
 * renders CheckoutStep2ThemeContent inside the oneAppThemeM3 theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

internal class CheckoutStep2NavContent(
    private val fragment: CheckoutStep2Fragment,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val arguments = navBackStackEntry.c()
        // Null arguments fall back to false, and Bundle.getBoolean also gives false when the key
        // is absent.
        val isPostOrderSubstitutionEnabled =
            arguments?.getBoolean("isPostOrderSubstitution") ?: false
        // View models are scoped to the nested graph so they are shared between its screens
        val parentEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry("nestedGraph")
        }
        val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(parentEntry)
        val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel(parentEntry)
        // This runs on every recomposition, so the step 3 view model follows the current express
        // slot of the step 2 view model. A null slot sets false.
        checkoutStep3ViewModel.setHasExpressSlot(
            fragment.getStep2ViewModel().getExpressSlot() != null
        )
        oneAppThemeM3(
            CheckoutStep2ThemeContent(
                fragment = fragment,
                checkoutStep3ViewModel = checkoutStep3ViewModel,
                isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                navController = navController,
                checkoutConfirmationParamsViewModel = checkoutConfirmationParamsViewModel
            )
        )
    }
}
