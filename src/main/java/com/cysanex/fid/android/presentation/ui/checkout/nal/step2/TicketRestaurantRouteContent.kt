/*
 * Shows the Ticket Restaurant payment screen within the checkout flow, backed by view models owned
 * by enclosing graph entries so their state is shared with other checkout screens. Both owner
 * entries are looked up once for each back stack entry. The screen's callbacks open the terms
 * screen, pop back, or pass the confirmed payment to a handler that gets the fragment, both view
 * models and the controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state.TicketRestaurantPaymentStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

@Composable
internal fun TicketRestaurantRouteContent(
    navController: NavHostController,
    fragment: NonFoodCheckoutStep2Fragment,
    backStackEntry: NavBackStackEntry,
) {
    // The step 3 view model is scoped to the nested checkout graph entry.
    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("nestedGraph") }
    val step3ViewModel: NonFoodCheckoutStep3ViewModel = hiltViewModel(parentEntry)
    // The confirmation params view model is scoped to the root NAL graph entry.
    val parentGraphEntry = remember(backStackEntry) {
        // As with the nested lookup, getBackStackEntry throws when the route is absent. Both
        // routes are present here because this screen is registered only inside "nestedGraph",
        // which sits under "nalGraph".
        navController.getBackStackEntry("nalGraph")
    }
    val paymentParamsViewModel: CheckoutConfirmationParamsViewModel =
        hiltViewModel(parentGraphEntry)

    TicketRestaurantPaymentStateful(
        viewModel = step3ViewModel,
        onCgvClicked = NavigateToCgvFromStep3(navController),
        onBackPressed = PopBackStackFromStep3(navController),
        onNextStepNavigation = PaymentConfirmedHandler(fragment, paymentParamsViewModel, step3ViewModel, navController),
    )
}
