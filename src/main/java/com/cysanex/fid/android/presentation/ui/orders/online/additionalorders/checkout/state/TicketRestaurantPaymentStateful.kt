/*
 * Connects the ticket-restaurant payment step of the additional-order checkout to its screen. The
 * composable collects the view model's balance, remaining-balance, payment-method and card-state
 * flows, and keeps local UI state for input mode and errors. One-shot card events switch the mode,
 * set error text or go back, and a confirmed payment is handed to the navigation callback.
 * Validating a card asks the view model for its balance. Validating an amount sends a burn built
 * from the card details held in the in-use state. viewModel.onInit is passed as the onCreate
 * callback of EventLifecycleObserver.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.TicketRestaurantLoading
import app.checkout.state.TicketRestaurantInUse
import app.fendalix.FendaLixState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import payment.state.TicketRestaurantState

@UiComposable
@Composable
fun TicketRestaurantPaymentStateful(
    viewModel: CheckoutStep2AdditionalOrderViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (FendaLixState.PaymentConfirmed) -> Unit,
) {
    val fidBalanceState = viewModel.fidBalanceFlow.collectAsState()
    val remainingBalanceState = viewModel.remainingBalanceFlow.collectAsState()
    val onlinePaymentState = viewModel.paymentMethodsStateFlow.collectAsState()
    // Loading while the TRD_CONECS payment method is being processed
    val isValidateLoading by remember {
        // derivedStateOf reruns only when onlinePaymentState changes, and readers are notified
        // only when the Boolean flips. If the methods list has no TRD_CONECS entry, or the state
        // is not OnlinePaymentMethodAvailable, the result is false.
        derivedStateOf {
            val state = onlinePaymentState.value
            if (state is OnlinePaymentMethodAvailable) {
                val paymentMethod =
                    state.methods.firstOrNull { it.paymentMethodType == PaymentMethodType.TRD_CONECS }
                paymentMethod?.isLoading ?: false
            } else {
                false
            }
        }
    }

    // The Unit key makes this run once on entering composition, so recompositions do not resend
    // the screen event.
    LaunchedEffect(Unit) {
        viewModel.analytics.trackRestoScreen()
    }

    val ticketRestaurantState = viewModel.ticketRestaurantStateFlow.collectAsState()

    // UI State models
    var isInputMode by rememberSaveable { mutableStateOf(true) }
    var isErrorShown by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    val context = LocalContext.current

    EventLifecycleObserver(onCreate = { viewModel.onInit() })

    viewModel.ticketRestaurantEventFlow.LaunchedEffectWithLifecycle { event ->
        when (event) {
            // A success clears any earlier error and leaves input mode. Nothing in this code sets
            // isInputMode back to true.
            TicketRestaurantState.TicketRestaurantSuccess -> {
                isErrorShown = false
                isInputMode = false
            }

            is TicketRestaurantState.TicketRestaurantError -> {
                // Four known errors map to their own strings. Any other TicketRestaurantError
                // falls through to the generic message.
                val errorMess = when (event.error) {
                    TicketRestaurantError.InsufficientBalance -> context.getString(R.string.balance_error_message)
                    TicketRestaurantError.WrongNumber -> context.getString(R.string.wrong_number_error_message)
                    TicketRestaurantError.InvalidNumber -> context.getString(R.string.invalid_number_error_message)
                    TicketRestaurantError.InvalidDate -> context.getString(R.string.invalid_date_error_message)
                    else -> context.getString(R.string.ticket_restaurant_error_message)
                }
                isErrorShown = true
                errorMessage = errorMess
            }

            // A payment-level failure shows the generic message but leaves isInputMode unchanged.
            TicketRestaurantState.TicketRestaurantPaymentError -> {
                isErrorShown = true
                errorMessage = context.getString(R.string.ticket_restaurant_error_message)
            }

            // Once the amount is acknowledged, the flow returns through onBackPressed rather than
            // moving to a next step here.
            TicketRestaurantState.TicketRestaurantAmountAcknowledged -> {
                onBackPressed.invoke()
            }
        }
    }
    
    // Only PaymentConfirmed is acted on. Every other event from this flow is ignored by this
    // screen.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is FendaLixState.PaymentConfirmed -> onNextStepNavigation(event)
            else -> {}
        }
    }
    
    val fidBalance = fidBalanceState.value
    val remainingBalance = remainingBalanceState.value

    // The balance spinner shows only while the card state equals TicketRestaurantLoading, and card
    // details are shown only for TicketRestaurantInUse, otherwise null. onAmountValidated needs
    // TicketRestaurantInUse: in any other state the let block is skipped, so no burn and no
    // analytics event are sent. onBackPressed is passed positionally as the last argument.
    TicketRestaurantPaymentScreen(
        remainingAmountToPay = fidBalance,
        ticketRestaurantMaxAmountToPay = remainingBalance,
        isBalanceLoading = ticketRestaurantState.value == TicketRestaurantLoading,
        isValidateLoading = isValidateLoading,
        ticketRestaurantAndBalance = when (val state = ticketRestaurantState.value) {
            is TicketRestaurantInUse -> TicketRestaurantAndBalance(
                cardNumber = state.cardNumber,
                balance = state.balance
            )

            else -> {
                null;
            }
        },
        isInputMode = isInputMode,
        hasError = isErrorShown,
        errorMessage = errorMessage,
        onCgvClicked = onCgvClicked,
        onCardValidate = { cardNumber, date, pinCode ->
            viewModel.getTicketRestaurantBalance(
                cardNumber,
                date,
                pinCode
            ); viewModel.analytics.trackRestoValidateCard()
        },
        onAmountValidated = { amountToBurn: Long, adjustBalance: Boolean ->
            (ticketRestaurantState.value as? TicketRestaurantInUse)?.let { state ->
                viewModel.onTicketRestaurantAmountValidated(
                    TicketRestaurantBurn(
                        burnAmountInCents = amountToBurn,
                        cardNumber = state.cardNumber,
                        expirationDate = state.expirationDate,
                        pinCode = state.pinCode
                    )
                )
                // The adjustBalance flag (the whole payable amount) only selects which analytics event
                // is sent. The burn request is the same either way.
                if (adjustBalance)
                    viewModel.analytics.trackRestoUseFullAmount()
                else
                    viewModel.analytics.trackRestoUseAmount()
            }
        }, onBackPressed
    )
}
