/*
 * Wires the secret code verification graph into checkout navigation. The composable reads its
 * argument from the back stack entry, obtains a view model shared through the parent graph entry,
 * and hands four callbacks to secretCodeGraph. The event and retry callbacks act through the
 * fragment, while the back and navigate callbacks act through the controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.secretCodeGraph
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel

/**
 * Shows the secret code verification for the required `loyaltyCard` argument, using the
 * [CheckoutStep3ViewModel] scoped to the "nestedGraph" back stack entry.
 */
class CheckoutStep2SecretCodeEntry(
    private val navController: NavHostController,
    private val fragment: CheckoutStep2Fragment,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // requireNotNull throws IllegalArgumentException when the arguments bundle or the key is
        // missing, so this destination must always be reached with a loyaltyCard value.
        val loyaltyCard = requireNotNull(backStackEntry.arguments?.getString("loyaltyCard"))
        val parentEntry =
            remember(backStackEntry) {
                navController.getBackStackEntry("nestedGraph")
            }
        // Scoping to the parent entry gives every screen under "nestedGraph" the same
        // CheckoutStep3ViewModel instance, so the navigate callback works on the state held by
        // that shared instance.
        val checkoutStep3ViewModel = hiltViewModel<CheckoutStep3ViewModel>(parentEntry)

        secretCodeGraph(
            loyaltyCard = loyaltyCard,
            secretCodeEventCallback = SecretCodeEventCallback(fragment),
            secretCodeNavigatedCallback =
                SecretCodeNavigateCallback(
                    loyaltyViewModel = checkoutStep3ViewModel,
                    navController = navController,
                ),
            secretCodeBackCallback = SecretCodeBackCallback(navController),
            secretCodeRetryCallback = SecretCodeRetryCallback(fragment),
        )
    }
}
