/*
 * Renders the gift card payment destination and ignores the animation scope. It first resolves the
 * step-three view model and the confirmation parameters view model from parent graph entries.
 * Their state therefore outlives this destination and is shared with the other destinations in
 * those graphs. It then passes both, with navigation callbacks, to the stateful gift card screen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state.GiftCardPaymentStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

/**
 * Animated route body for the gift card payment screen.
 *
 * The view models are scoped to the "nestedGraph" and "nalGraph" back stack entries.
 */
internal class NonFoodCheckoutStep2GiftCardComposable(
    private val navController: NavHostController,
    private val fragment: NonFoodCheckoutStep2Fragment
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry
) -> Unit by { _, navBackStackEntry ->
    val viewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(
        remember(navBackStackEntry) { navController.getBackStackEntry("nestedGraph") }
    )
    /**
     * Each lookup is remembered per current entry, so recomposition reuses it. getBackStackEntry
     * throws if that graph route is not on the back stack.
     */
    val checkoutConfirmationParamsViewModel = hiltViewModel<CheckoutConfirmationParamsViewModel>(
        remember(navBackStackEntry) { navController.getBackStackEntry("nalGraph") }
    )

    /**
     * Payment confirmation goes to a handler built from the fragment, both view models and the
     * controller.
     */
    GiftCardPaymentStateful(
        viewModel = viewModel,
        onCgvClicked = NavigateToCgvFromStep3(
            navController = navController
        ),
        onBackPressed = PopBackStackFromStep3(
            navController = navController
        ),
        onNextStepNavigation = PaymentConfirmedHandler(
            fragment = fragment,
            checkoutConfirmationParamsViewModel = checkoutConfirmationParamsViewModel,
            viewModel = viewModel,
            navController = navController
        )
    )
}
