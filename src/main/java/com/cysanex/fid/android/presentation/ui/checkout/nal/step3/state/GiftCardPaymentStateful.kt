/*
 * Binds the step-3 checkout view model to the stateless gift card e-pay screen. It collects the
 * remaining amount, the payment methods and the e-pay balance as Compose state, and turns one-shot
 * e-pay events into local error and input-mode state. Payment confirmation events are forwarded to
 * navigation. The screen's validate action asks the view model for the card balance; once the
 * balance state becomes EpayCardInUse, the burn action builds its request from the card number and
 * PIN held in that state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardInUse
import app.checkout.state.OnlinePaymentMethodAvailable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.EpayCardAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.GiftCardEpayScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import payment.state.EpayState
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event.PaymentConfirmed

/**
 * Stateful wrapper for GiftCardEpayScreen.
 * Connects ViewModel state and events to the stateless composable.
 */
@Composable
fun GiftCardPaymentStateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (PaymentConfirmed) -> Unit,
) {
    // Collect state from ViewModel
    val remainingAmountToPayState = viewModel.remainingAmountToPay.collectAsState()
    val paymentMethodsState = viewModel.paymentMethods.collectAsState()
    // Derive validation loading state from payment methods
    val validateLoadingState = remember {
        // derivedStateOf recomputes only when the collected payment methods change, so the screen
        // is not recomposed for unrelated updates of that flow.
        derivedStateOf {
            val methods = (paymentMethodsState.value as? OnlinePaymentMethodAvailable)?.methods
            // The result is false when methods are not in the available state, when no method has
            // the e-pay type, or when several match but the first is not loading. Only the first
            // match is read.
            methods?.firstOrNull { it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY }?.isLoading ?: false
        }
    }
    // Null means no balance has arrived yet. Loading and in-use are the two states handled below.
    val epayBalanceState = viewModel.epayBalance.collectAsState()

    // EPAY-specific UI state holders
    var isInputModeState = rememberSaveable { mutableStateOf(true) }
    // isInputModeState uses rememberSaveable and survives recreation. The error flag and message
    // use plain remember and reset to hidden and empty when the screen is recreated.
    var isErrorVisibleState = remember { mutableStateOf(false) }
    var errorMessageState = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Collect EPAY-specific events from epayEvents
    ObserveAsEvents(
        flow = viewModel.epayEvents,
        onEvent = { event ->
            when (event) {
                // A successful card check clears any earlier error and leaves input mode, so the
                // screen shows the card and balance view.
                EpayState.EpayCardSuccess -> {
                    isErrorVisibleState.value = false
                    isInputModeState.value = false
                }
                is EpayState.EpayCardError -> {
                    // Used as an expression, this when must cover every EpayError case, so adding
                    // a case forces a new mapping here. Each message is read from resources at
                    // event time through the current context.
                    val errorMsg = when (event.error) {
                        EpayError.CardUnknown -> context.getString(R.string.dialog_description_info_epay_card_unknown_error)
                        EpayError.CardExpired -> context.getString(R.string.dialog_description_info_epay_card_expired)
                        EpayError.CardNotActive -> context.getString(R.string.dialog_description_info_epay_card_not_active)
                        EpayError.WrongPin -> context.getString(R.string.dialog_description_info_epay_card_unknown_error)
                        EpayError.WrongPinExceeded -> context.getString(R.string.dialog_description_info_epay_wrong_pin_exceeded)
                        EpayError.CardEmpty -> context.getString(R.string.dialog_description_info_epay_card_empty)
                        EpayError.AllAmountUsed -> context.getString(R.string.dialog_description_info_epay_card_all_used)
                        EpayError.UnknownError -> context.getString(R.string.dialog_description_info_unable_locate_server)
                    }
                    // An error keeps the input mode unchanged, so the user stays on whichever view
                    // was showing.
                    isErrorVisibleState.value = true
                    errorMessageState.value = errorMsg
                }
                // A cancelled check shows the same message as UnknownError.
                EpayState.EpayCardCancelled -> {
                    isErrorVisibleState.value = true
                    errorMessageState.value = context.getString(R.string.dialog_description_info_unable_locate_server)
                }
                // Returning to idle leaves the screen through the caller's back handler.
                EpayState.EpayIdle -> {
                    onBackPressed()
                }
            }
        }
    )

    // Collect navigation events from getEvents() (PaymentConfirmed)
    ObserveAsEvents(
        flow = viewModel.events,
        onEvent = { event ->
            when (event) {
                is PaymentConfirmed -> onNextStepNavigation(event)
                else -> Unit
            }
        }
    )

    // GiftCardEpayScreen stateless composable
    val remainingAmountToPay = remainingAmountToPayState.value
    val epayCardState = epayBalanceState.value
    // This is true only while the card's balance loads. A null state, meaning no value yet, gives false.
    val isCardState = epayCardState == EpayCardLoading
    // The validate spinner is separate from the balance spinner. It comes from the payment method
    // flag, not from the balance state.
    val isValidateLoading = validateLoadingState.value
    val cardAndBalance = when (epayCardState) {
        is EpayCardInUse -> EpayCardAndBalance(
            cardNumber = epayCardState.cardNumber,
            balance = epayCardState.balance
        )
        // A loading or null state shows no card or balance.
        else -> null
    }

    // Every argument is read from state values in this composition, so any change to a collected
    // or local state recomposes and redraws the screen.
    GiftCardEpayScreen(
        remainingAmountToPay = remainingAmountToPay,
        isBalanceLoading = isCardState,
        isValidateLoading = isValidateLoading,
        cardAndBalance = cardAndBalance,
        isInputMode = isInputModeState.value,
        hasError = isErrorVisibleState.value,
        errorMessage = errorMessageState.value,
        onCgvClicked = onCgvClicked,
        onValidate = { cardNumber, pinCode ->
            viewModel.getEpayCardBalance(cardNumber, pinCode)
        },
        onBurn = { amount ->
            val epayCardState = epayBalanceState.value
            when (epayCardState) {
                is EpayCardInUse -> {
                    // The balance state is read again when burn runs, not taken from
                    // cardAndBalance, because only EpayCardInUse carries the PIN. In any other
                    // state the burn request is dropped. The amount is passed through unchanged as
                    // cents.
                    viewModel.onEpayBurn(
                        EpayBurn(
                            burnAmountInCents = amount,
                            cardNumber = epayCardState.cardNumber,
                            pinCode = epayCardState.pinCode
                        )
                    )
                }
                else -> {}
            }
        },
        onBackPressed = onBackPressed
    )
}
