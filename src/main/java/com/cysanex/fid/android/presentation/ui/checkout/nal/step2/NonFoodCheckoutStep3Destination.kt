package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.nal.step3.nonFoodCheckoutStep3Stateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

class NonFoodCheckoutStep3Destination(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        @Suppress("UnusedParameter") animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // View models are shared through the back stack entries of their navigation graphs
        val viewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(
            viewModelStoreOwner = remember(navBackStackEntry) {
                // getBackStackEntry throws IllegalArgumentException if nestedGraph is not on the
                // back stack, so this destination must sit inside it. The remember key reruns the
                // lookup only when the entry changes.
                navController.getBackStackEntry("nestedGraph")
            }
        )
        val checkoutConfirmationParamsViewModel = hiltViewModel<CheckoutConfirmationParamsViewModel>(
            viewModelStoreOwner = remember(navBackStackEntry) {
                // A separate owner, nalGraph, ties this view model's lifetime to that graph rather
                // than to nestedGraph.
                navController.getBackStackEntry("nalGraph")
            }
        )
        // Callbacks are rebuilt on each recomposition and hold only references.
        nonFoodCheckoutStep3Stateful(
            viewModel = viewModel,
            step = StepAction1(fragment),
            step2 = StepAction2(navController),
            step3 = StepAction3(navController),
            navigateToGiftCardEpay = NavigateToGiftCardEpay(navController),
            navigateToTicketRestaurant = NavigateToTicketRestaurant(navController),
            onPaymentConfirmed = PaymentConfirmedHandler(
                fragment = fragment,
                checkoutConfirmationParamsViewModel = checkoutConfirmationParamsViewModel,
                viewModel = viewModel,
                navController = navController
            )
        )
    }
}
