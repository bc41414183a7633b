/*
 * Shows the secret-code step of the checkout flow. It reads the loyalty card from the route
 * arguments, gets a CheckoutStep3ViewModel owned by the "checkoutStep1Al" back stack entry, and
 * passes both into secretCodeGraph inside oneAppTheme. Success is handled by onSecretCodeValidated
 * on the fragment, code entry by onSecretCodeEntered with the view model and navController, and
 * back by navController.w0(). A rejected submission shows an error notification on the fragment.
 * getBackStackEntry throws if "checkoutStep1Al" is not on the back stack, so this destination must
 * be reached from that route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.secretCodeGraph
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.showNotification

internal class CheckoutStep3Destination(
    private val navController: NavHostController,
    private val fragment: CheckoutBasketsListFragment,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // requireNotNull throws IllegalArgumentException when the entry has no arguments or no
        // "loyaltyCard" string.
        val argLoyaltyCard = requireNotNull(it.arguments?.getString("loyaltyCard"))
        // The view model is scoped to the checkout step 1 entry so it is shared across the flow
        val parentEntry = remember(it) { navController.getBackStackEntry(route = "checkoutStep1Al") }

        val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(parentEntry)

        oneAppTheme {
            secretCodeGraph(
                loyaltyCard = argLoyaltyCard,
                onSuccess = onSecretCodeValidated(fragment),
                onCodeEnter = onSecretCodeEntered(checkoutStep3ViewModel, navController),
                onNavigateBack = { navController.w0() },
                onSubmissionRejected = { error ->
                    fragment.showNotification(NotificationComponent.Variant.ERROR, error)
                }
            )

        }
    }
}
