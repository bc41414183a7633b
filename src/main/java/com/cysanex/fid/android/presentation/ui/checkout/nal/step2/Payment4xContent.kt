package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state.Payment4xStateful
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel

/**
 * The 4x payment form of step 3 ("payment4x" in the nested graph), on step 3's view model (the "nestedGraph" entry's):
 * its confirmed payment goes on to the payment page as step 3's does.
 */
@Composable
internal fun Payment4xContent(navController: NavHostController, fragment: NonFoodCheckoutStep2Fragment) {
    val viewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(remember(navController) { navController.getBackStackEntry("nestedGraph") })
    val checkoutConfirmationParamsViewModel =
        hiltViewModel<CheckoutConfirmationParamsViewModel>(remember(navController) { navController.getBackStackEntry("nalGraph") })
    Payment4xStateful(
        viewModel = viewModel,
        onCgvClicked = NavigateToCgvFromStep3(navController),
        onBackPressed = PopBackStackFromStep3(navController),
        onNextStepNavigation = PaymentConfirmedHandler(fragment, checkoutConfirmationParamsViewModel, viewModel, navController),
    )
}
