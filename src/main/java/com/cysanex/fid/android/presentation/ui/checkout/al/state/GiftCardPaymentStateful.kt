/*
 * Connects the checkout step-3 view model to GiftCardEpayScreen for paying with a gift card. It
 * collects the view model's flows for the remaining amount, payment methods and card state, and
 * keeps local state for input mode, an error flag and an error message. Two lifecycle-bound
 * effects run alongside: card events update that local state or go back, and checkout events pass
 * PaymentConfirmed on to navigation. The screen's validate callback requests the card balance, and
 * its burn callback spends an amount from the card currently in use.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardInUse
import app.checkout.state.EpayCardState
import app.checkout.state.OnlinePaymentMethodAvailable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.EpayCardAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.GiftCardEpayScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import payment.state.EpayState
import payment.state.EpayState.EpayCardCancelled
import payment.state.EpayState.EpayCardError
import payment.state.EpayState.EpayCardSuccess
import payment.state.EpayState.EpayIdle

@Composable
fun GiftCardPaymentStateful(
    viewModel: CheckoutStep3ViewModel, 
    isPostOrderSubstitutionEnabled: Boolean, 
    onCgvClicked: () -> Unit, 
    onBackPressed: () -> Unit, 
    onNextStepNavigation: (CheckoutStep3Events.PaymentConfirmed) -> Unit
) {

    // collectAsState turns each flow into Compose State, so a new emitted value triggers
    // recomposition of the code that reads it.
    val remainingAmountToPayState = viewModel.remainingAmountToPayFlow.collectAsState()
    val onlinePaymentState = viewModel.paymentMethodsFlow.collectAsState()
    // True while the Carrefour ePay payment method is loading
    val isValidateLoadingState = remember {
        // remember keeps one derived state, which recomputes only when onlinePaymentState changes.
        // It yields false when the state is not OnlinePaymentMethodAvailable, when methods is
        // null, or when no method of that type is found.
        derivedStateOf { 
            (onlinePaymentState.value as? OnlinePaymentMethodAvailable)
                ?.methods?.find { it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY }?.isLoading ?: false 
        } 
    } 
    val epayCardState = viewModel.cardFlow.collectAsState()
    
    // Local UI state
    val isInputModeState = rememberSaveable { mutableStateOf(true) }
    // These use plain remember, unlike input mode, so they are reset when the composable is
    // recreated after a configuration change.
    val isLoadingFlagState = remember { mutableStateOf(false) }
    val errorMessageState = remember { mutableStateOf("") }
    val context = LocalContext.current
    
    // Handle ePay card state events (success/error/cancelled/idle)
    LaunchedEffectWithLifecycle(viewModel.eventFlow) { event: EpayState ->
        when(event) {
            EpayCardSuccess -> {
                // Successful card authentication - leave input mode and clear the flag
                setLoadingFlag(isLoadingFlagState, false)
                // Turning off input mode changes the screen from card entry to the card-in-use
                // view.
                setInputMode(isInputModeState,false)
            }
            is EpayCardError -> { 
                // Card authentication error - show the matching error message
                val message = when(event.error){
                    // As an expression, this when must cover every EpayError case, so any new
                    // error case needs its own branch here.
                    EpayError.UnknownError -> context.getString(R.string.epay_error_generic)
                    EpayError.CardUnknown -> context.getString(R.string.epay_error_no_card_found)
                    EpayError.AllAmountUsed -> context.getString(R.string.epay_error_all_amount_used)
                    EpayError.CardExpired -> context.getString(R.string.epay_error_gift_card_expired)
                    EpayError.CardNotActive -> context.getString(R.string.epay_error_gift_card_not_active)
                    EpayError.CardEmpty -> context.getString(R.string.epay_error_gift_card_empty)
                    // WrongPin shows the same no-card-found message as CardUnknown.
                    EpayError.WrongPin -> context.getString(R.string.epay_error_no_card_found)
                    EpayError.WrongPinExceeded -> context.getString(R.string.epay_error_wrong_pin_max)
                }
                // This flag goes to the screen as hasError, so setting it to true shows the
                // message. Only a success event sets it back to false.
                setLoadingFlag(isLoadingFlagState,true)
                setErrorMessage(errorMessageState,message)
                
            }
            EpayCardCancelled -> {
                // Card entry cancelled - show the generic error message
                val cancelMessage = context.getString(R.string.epay_error_generic)
                // Cancelling turns on the same error flag as a card error, with the generic
                // message.
                setLoadingFlag(isLoadingFlagState,true)
                setErrorMessage(errorMessageState ,cancelMessage)
            }
            // An idle event calls onBackPressed. Every other EpayState is ignored.
            EpayIdle -> onBackPressed()
            else -> {}
        }
    }

    // Forward next-step navigation events
    LaunchedEffectWithLifecycle(viewModel.checkoutEventFlow) { event ->
        if (event is CheckoutStep3Events.PaymentConfirmed) {
            // Any checkout event other than PaymentConfirmed is dropped.
            onNextStepNavigation(event)
        }
    }

    val remainingAmountToPay = readLongState(remainingAmountToPayState)
    // True only when the card state is EpayCardLoading, and passed on as isBalanceLoading. A null
    // card state gives false.
    val epayCardIsIdle = readEpayCardState(epayCardState) == EpayCardLoading
    val isProcessingLoading = readBooleanState(isValidateLoadingState)
    // Card number and balance are shown only for EpayCardInUse; any other state, including null,
    // gives no card details.
    val cardInfoUI = when(val state = readEpayCardState(epayCardState)){
        is EpayCardInUse -> EpayCardAndBalance(state.cardNumber, state.balance)
        else -> null
    }
    
    GiftCardEpayScreen(
        remainingAmountToPay = remainingAmountToPay,
        isBalanceLoading = epayCardIsIdle,
        isValidateLoading = isProcessingLoading,
        cardAndBalance = cardInfoUI,
        isInputMode = readInputMode(isInputModeState),
        hasError = readFlagState(isLoadingFlagState),
        errorMessage = readStringState(errorMessageState),
        onCgvClicked = onCgvClicked,
        onValidate = { cardNumber: String, pin: String ->
            viewModel.getEpayCardBalance(cardNumber, pin) 
        },
        onBurn = { amount: Long ->
            val currentCard = (readEpayCardValue(epayCardState) as? EpayCardInUse)
            
            if (currentCard != null) {
                // The card state is read when burn is invoked, not during composition. If no card
                // is in use the request is skipped without telling the user; otherwise the stored
                // number and PIN go with the amount in cents.
                viewModel.onEpayBurn(
                    EpayBurn(
                        burnAmountInCents = amount,
                        cardNumber = currentCard.cardNumber, 
                        pinCode = currentCard.pinCode,
                    ),
                    isPostOrderSubstitutionEnabled
                )
            }
        },
        onBackPressed = onBackPressed

    )
}

// ================================================================== //
// State read/write helpers
// ================================================================== //

fun readLongState(state: State<Long>): Long {
    // Reading value during composition subscribes the caller, so changes to the state cause
    // recomposition.
    return state.value
}

fun readStringState(state: MutableState<String>): String {
    return state.value
}

fun writeStringState(state: MutableState<String>, value: String) {
    state.value = value
}

fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

fun readEpayCardState(state: State<EpayCardState?>): EpayCardState? {
    return state.value
}

fun readInputMode(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun writeInputMode(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readFlagState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun writeFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Specific state access for the error message state
fun setErrorMessage(state: MutableState<String>, message: String) {
    // Goes through writeStringState, so every write to the error message uses the same path.
    writeStringState(state, message)
}

// Reads the current value of the epayCardState
fun readEpayCardValue(state: State<EpayCardState?>): EpayCardState? {
    // Returns the same value as readEpayCardState. It is used inside the burn callback rather than
    // during composition.
    return readEpayCardState(state)
}

fun setInputMode(state: MutableState<Boolean>, value: Boolean) {
    writeInputMode(state, value)
}

// Specific wrapper for the loading flag state
fun setLoadingFlag(state: MutableState<Boolean>, value: Boolean) {
    // The flag written here is the one the screen reads as hasError.
    writeFlagState(state, value)
}
