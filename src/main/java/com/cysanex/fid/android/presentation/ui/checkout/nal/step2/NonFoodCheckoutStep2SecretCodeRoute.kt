package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CodeVerificationNavEvent
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.secretCodeGraph
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.showNotification

internal class NonFoodCheckoutStep2SecretCodeRoute(
    private val navController: NavHostController,
    private val fragment: NonFoodCheckoutStep2Fragment,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The argument is required; a missing loyaltyCard throws IllegalArgumentException.
        val loyaltyCard =
            requireNotNull(navBackStackEntry.arguments?.getString("loyaltyCard"))

        // The view model is taken from the "nestedGraph" entry so that onSecretCodeValidated
        // reaches the instance shared with the step 3 flow. Lookup throws if that entry is absent.
        val nestedGraphRoute = remember(navBackStackEntry) {
            navController.getBackStackEntry("nestedGraph")
        }
        val navBackStackEntryViewModel = hiltViewModel<NonFoodCheckoutStep3ViewModel>(nestedGraphRoute)

        // Only returning from success marks the secret code as validated. Finishing success only
        // pops, and errors surface as an error notification.
        secretCodeGraph(
            loyaltyCard = loyaltyCard,
            trackOTPEvent = {
                when (it) {
                    // Each code-verification screen entry is tracked with true.
                    CodeVerificationNavEvent.OnEnterChannelsFidScreen -> fragment.otpAnalytics.trackChannelsFidScreen(true)
                    CodeVerificationNavEvent.OnEnterFidCodeScreen -> fragment.otpAnalytics.trackFidCodeScreen(true)
                    CodeVerificationNavEvent.OnEnterSecretCodeReInitScreen -> fragment.otpAnalytics.trackSecretCodeReInitScreen(true)
                    CodeVerificationNavEvent.OnEnterValidateOtpScreen -> fragment.otpAnalytics.trackValidateOtpScreen(true)
                }
            },
            onBackFromSuccess = {
                navBackStackEntryViewModel.onSecretCodeValidated()
                navController.popBackStack()
            },
            onFinishSuccess = {
                navController.popBackStack()
            },
            showOnValidateError = {
                fragment.showNotification(NotificationComponent.Variant.ERROR, it)
            }
        )
    }
}
