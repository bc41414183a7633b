/*
 * Composable destination for the step 3 screen. It takes the step 3 view model from the
 * nestedGraph entry and the confirmation parameters view model from the nalGraph entry. It then
 * builds NonFoodCheckoutStep3Stateful with callback objects for back press, navigation and
 * confirmed payment. The confirmation view model instance passed to PaymentConfirmedHandler is the
 * one any other screen gets from the nalGraph entry, so state written there is shared.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.nal.step3.NonFoodCheckoutStep3Stateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

class NonFoodCheckoutStep3Destination(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        @Suppress("UnusedParameter") animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // View models are shared through the back stack entries of their navigation graphs
        val viewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(
            viewModelStoreOwner = remember(navBackStackEntry) {
                // getBackStackEntry throws if nestedGraph is not on the back stack, so this
                // destination must sit inside that graph; remember keyed on the entry avoids
                // repeating the lookup on each recomposition.
                navController.getBackStackEntry("nestedGraph")
            }
        )
        val checkoutConfirmationParamsViewModel = hiltViewModel<CheckoutConfirmationParamsViewModel>(
            viewModelStoreOwner = remember(navBackStackEntry) {
                // The same precondition holds here: nalGraph must be on the back stack.
                navController.getBackStackEntry("nalGraph")
            }
        )
        NonFoodCheckoutStep3Stateful(
            viewModel = viewModel,
            onBackPressed = ActivityBackPressAction(fragment),
            onCheckFidCardCode = SecretCodeVerificationAction(navController),
            onPayment4xForm = Payment4xNavigateAction(navController),
            onGiftCardPayment = NavigateToGiftCardEpay(navController),
            onTicketRestaurantPayment = NavigateToTicketRestaurant(navController),
            onNextStepNavigation = PaymentConfirmedHandler(
                fragment = fragment,
                checkoutConfirmationParamsViewModel = checkoutConfirmationParamsViewModel,
                viewModel = viewModel,
                navController = navController
            )
        )
    }
}
