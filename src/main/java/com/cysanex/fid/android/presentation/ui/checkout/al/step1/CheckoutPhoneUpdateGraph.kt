/*
 * Runs the account phone-update screen inside checkout step one and routes on the phone validation
 * events its view model emits. A foreign phone first notifies the step-one view model, then calls
 * the foreign-phone callback. A valid phone leads to the next step when the basket is eligible,
 * otherwise to slot selection.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import account.analytics.ScreenEventTracker
import com.cysanex.fid.android.account.presentation.navigation.AccountPhoneUpdateNavigation
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutPhoneViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.PhoneValidationState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@Composable
fun CheckoutPhoneUpdateGraph(
    viewModel: CheckoutPhoneViewModel = hiltViewModel(),
    checkoutStep1ViewModel: CheckoutStep1ViewModelB,
    analytics: ScreenEventTracker,
    onForeignPhone: () -> Unit,
    onNavigateToSlot: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    onBackPress: () -> Unit
) {
    // Events other than ForeignPhone and ValidPhone are ignored.
    LaunchedEffectWithLifecycle(
        viewModel.events,
        onEvent = { event ->
            if (event == PhoneValidationState.ForeignPhone) {
                // The step-one view model is updated before the navigation callback runs.
                checkoutStep1ViewModel.onForeignPhone()
                onForeignPhone()
            } else if (event == PhoneValidationState.ValidPhone) {
                // Eligibility is read when the event arrives, not when the screen is composed.
                if (checkoutStep1ViewModel.isBasketEligible)
                    onNavigateToNextStep() else
                    onNavigateToSlot()
            }
        }
    )

    AccountPhoneUpdateNavigation(
        analytics = analytics,
        validatePhone = { newPhone -> viewModel.validatePhone(newPhone) },
        onBackPress = onBackPress
    )
}
