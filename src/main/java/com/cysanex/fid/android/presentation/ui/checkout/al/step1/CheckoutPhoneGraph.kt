/*
 * Runs the checkout phone-number step. The account phone screen collects a number, the phone view
 * model validates it, and the validation events it emits decide where checkout goes next. A
 * foreign number is first reported to the step-one view model and then passed to the caller's
 * callback. A valid number leads to the next step or to slot selection, depending on basket
 * eligibility.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import account.analytics.ExtendedEventTracker
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.account.presentation.navigation.AccountPhoneNavigation
import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutPhoneViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.PhoneValidationState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@Composable
fun CheckoutPhoneGraph(
    viewModel: CheckoutPhoneViewModel = hiltViewModel(),
    checkoutStep1ViewModel: CheckoutStep1ViewModelB,
    analytics: ExtendedEventTracker,
    onForeignPhone: () -> Unit,
    onNavigateToSlot: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    onBackPress: () -> Unit,
) {

    // Any validation state other than the two handled below is ignored.
    viewModel.events.LaunchedEffectWithLifecycle { state ->
        when (state) {
            PhoneValidationState.ForeignPhone -> {
                checkoutStep1ViewModel.onForeignPhone()
                onForeignPhone()
            }

            PhoneValidationState.ValidPhone -> {
                // Eligibility is read when the event arrives, so the current basket decides
                // between the next step and slot selection.
                if (checkoutStep1ViewModel.isBasketEligible()) {
                    onNavigateToNextStep()
                } else {
                    onNavigateToSlot()
                }
            }

            else -> {

            }
        }
    }

    // Submitting a number only starts validation; navigation waits for the resulting event.
    AccountPhoneNavigation(
        analytics = analytics,
        type = NoPhoneScreenType.FromPhoneNumber,
        onNext = { newPhone ->
            viewModel.validatePhone(newPhone)
        },
        onClose = onBackPress,
    )
}
