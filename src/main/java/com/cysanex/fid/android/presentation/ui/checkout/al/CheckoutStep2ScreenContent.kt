/*
 * Draws the step-2 checkout screen from the fragment's view model and its UI state, and supplies
 * the screen's handlers. The first three handlers get the fragment, and the CGV and order-fusion
 * handlers get only the nav controller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep2Screen

class CheckoutStep2ScreenContent(
    private val fragment: CheckoutStep2Fragment,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // Each handler object is built inside this composable, so a new set is created on every
        // recomposition.
        CheckoutStep2Screen(
            checkoutStep2ViewModel = fragment.viewModel,
            onGetUiState = fragment.viewModel.uiState,
            onClickActivatePermanentCarte = CheckoutStep2Callback1(fragment),
            onUpdateHomeAddressFromSystem = CheckoutStep2Callback2(fragment),
            onClickFusionCarte = CheckoutStep2Callback3(fragment),
            onClickCgvCheckbox = CheckoutStep2Callback4(navController),
            onClickCgvText = CheckoutStep2Callback5(navController),
            onConfirmOrderFusion = CheckoutStep2Callback6(navController)
        )
    }
}
