/*
 * Shows the 4x card payment screen driven by the step-3 view model. It collects the view model's
 * 4x state, remaining amount and payment methods, and derives a loading flag from the methods
 * list. It reacts to one-off events by navigating to the next step or showing a snackbar. The
 * screen is drawn only once the 4x state is non-null, and validation passes the user's form data
 * back to the view model.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.checkout.state.OnlinePaymentMethodAvailable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.Payment4xScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

@Composable
fun Payment4xStateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (NonFoodCheckoutStep3Event.PaymentConfirmed) -> Unit,
) {
    val payment4xState by viewModel.payment4xState.collectAsState()
    val remainingAmountToPay by viewModel.remainingAmountToPay.collectAsState()
    // Kept as a State object, not delegated, so the derivedStateOf block reads .value and
    // re-derives whenever the methods list changes.
    val onlinePaymentState = viewModel.paymentMethods.collectAsState()

    // Loading flag of the 4x card payment method, false when it is not listed
    val isValidateLoading by remember {
        derivedStateOf {
            (onlinePaymentState.value as? OnlinePaymentMethodAvailable)
                ?.methods?.firstOrNull { paymentMethod ->
                    paymentMethod.paymentMethodType == PaymentMethodType._4XCB
                }?.isLoading ?: false
        }
    }

    val scaffoldState = rememberScaffoldState()
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // suspend block.
    val errorMessage = stringResource(id = R.string.payment_card_save_info_error)

    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is NonFoodCheckoutStep3Event.PaymentConfirmed -> onNextStepNavigation(event)
            is NonFoodCheckoutStep3Event.PaymentError -> scaffoldState.snackbarHostState.showSnackbar(errorMessage)
            else -> {}
        }
    }

    // Returning while the state is null skips the screen, but the event effect above is already
    // registered, so events are still handled.
    val screenUiState = when (val state = payment4xState) {
        null -> return
        else -> state
    }

    // Validation always submits as the 4x card type, and analytics is tagged after the view model
    // call.
    Payment4xScreen(
        scaffoldState = scaffoldState,
        payment4xState = screenUiState,
        remainingAmountToPay = remainingAmountToPay,
        isValidateLoading = isValidateLoading,
        onCgvClicked = onCgvClicked,
        onValidate = {
            viewModel.onValidatePayment(paymentMethodType = PaymentMethodType._4XCB, payment4xUserData = it)
            viewModel.analytics.tagValidatePayment4x()
        },
        onBackPressed = onBackPressed,
    )
}
