/*
 * Shows the secret-code step for a loyalty card inside the non-food checkout. It reads the card
 * from the route, formats it with its type prefix and hands it to the loyalty secret-code graph. A
 * validated code is reported to the step 3 view model, shared through the nested graph entry,
 * before the screen pops.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

internal class NonFoodCheckoutStep2SecretCodeRoute(
    private val navController: NavHostController,
    private val fragment: NonFoodCheckoutStep2Fragment,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // A missing loyaltyCard argument throws IllegalArgumentException; the same string feeds
        // both the card type lookup and the prefixed number.
        val loyaltyCard =
            requireNotNull(navBackStackEntry.arguments?.getString("loyaltyCard"))

        // Remembered per entry, so the back stack lookup is not repeated on recomposition; it
        // throws if no nestedGraph entry exists.
        val nestedGraphRoute = remember(navBackStackEntry) {
            navController.getBackStackEntry("nestedGraph")
        }
        // Uses the same nestedGraph owner as the payment route, so validation updates the instance
        // that the step 3 flow reads.
        val navBackStackEntryViewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(nestedGraphRoute)

        // The loyalty part's secret-code graph (the food checkout's): a validated code, or a new one, marks the secret
        // code as validated and pops; back only pops. Its errors show as its own snackbars.
        SecretCodeGraph(
            fromCheckout = true,
            loyaltyCardNumber = LoyaltyUtils.buildCardNumberWithPrefix(loyaltyCard, LoyaltyUtils.getTypeCard(loyaltyCard)),
            snackbarEventBus = fragment.snackbarEventBus,
            accountGraphAnalytics = fragment.accountGraphAnalytics,
            secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
            onSecretCodeValidated = {
                navBackStackEntryViewModel.onSecretCodeValidated()
                navController.popBackStack()
            },
            onBack = { navController.popBackStack() },
        )
    }
}
