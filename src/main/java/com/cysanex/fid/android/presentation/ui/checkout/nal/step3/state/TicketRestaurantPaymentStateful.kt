/*
 * Connects the step-3 checkout view model to the ticket restaurant payment screen by collecting
 * its flows into Compose state, turning one-shot ticket events into local error and mode flags,
 * and forwarding screen callbacks as view model calls plus analytics tags. Card validation asks
 * the view model for the card balance, and a success event moves the screen from card input to
 * amount entry. Validating an amount builds a burn from the card held in the in-use state. The
 * screen moves forward only when a PaymentConfirmed event arrives on the view model's event flow.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.TicketRestaurantInUse
import app.checkout.state.TicketRestaurantLoading
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import payment.state.TicketRestaurantState

@Composable
fun TicketRestaurantPaymentStateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (NonFoodCheckoutStep3Event.PaymentConfirmed) -> Unit,
) {
    val remainingAmountToPay by viewModel.remainingAmountToPay.collectAsState()
    val acquiredBalance by viewModel.ticketRestaurantBalance.collectAsState()
    // Kept as a State object rather than a delegate so the derivedStateOf below can read its value
    // and recompute whenever the flow emits.
    val onlinePaymentState = viewModel.paymentMethods.collectAsState()
    // True only when methods are available, a TRD_CONECS method exists and that method is loading;
    // any other payment state, or no such method, yields false.
    val isValidateLoading by remember {
        derivedStateOf {
            (onlinePaymentState.value as? OnlinePaymentMethodAvailable)
                ?.methods
                ?.firstOrNull { it.paymentMethodType == PaymentMethodType.TRD_CONECS }
                ?.isLoading
                ?: false
        }
    }
    // The Unit key runs this once per entry into composition, so recompositions do not record
    // extra screen views.
    LaunchedEffect(Unit) {
        viewModel.analytics.trackTicketRestaurantScreenView()
    }
    val ticketRestaurantState by viewModel.ticketRestaurantState.collectAsState()
    // Saveable, so the input/amount step survives recreation, while the error flags below use
    // plain remember and reset to hidden and empty. It starts true, so the card form shows first.
    var isInputMode: Boolean by rememberSaveable { mutableStateOf(true) }
    var isErrorVisible: Boolean by remember { mutableStateOf(false) }
    var errorMessage: String by remember { mutableStateOf("") }
    val context = LocalContext.current

    LaunchedEffectWithLifecycle(viewModel.ticketRestaurantEvents) { state ->
        when (state) {
            // Clears any earlier error and switches to amount entry; nothing in this function sets
            // input mode back to true.
            TicketRestaurantState.TicketRestaurantSuccess -> {
                isErrorVisible = false
                isInputMode = false
            }

            is TicketRestaurantState.TicketRestaurantError -> {
                // Known card errors get specific texts, and any other error value falls back to
                // the generic checkout message.
                val restaurantErrorMessage = when (state.error) {
                    TicketRestaurantError.InsufficientBalance -> context.getString(R.string.ticket_restaurant_error_not_enough_funds)
                    TicketRestaurantError.WrongNumber -> context.getString(R.string.ticket_restaurant_error_invalid_card_or_controls)
                    TicketRestaurantError.InvalidNumber -> context.getString(R.string.ticket_restaurant_error_invalid_card_format)
                    TicketRestaurantError.InvalidDate -> context.getString(R.string.ticket_restaurant_error_invalid_date)
                    else -> context.getString(R.string.checkout_default_error)
                }
                isErrorVisible = true
                errorMessage = restaurantErrorMessage
            }

            // Shows the generic message but leaves the current input or amount step unchanged.
            TicketRestaurantState.TicketRestaurantPaymentError -> {
                isErrorVisible = true
                errorMessage = context.getString(R.string.checkout_default_error)
            }

            // Once the amount is acknowledged, the screen leaves through the same callback as the
            // back action.
            TicketRestaurantState.TicketRestaurantAmountAcknowledged -> onBackPressed()
        }
    }

    // Only PaymentConfirmed is acted on; other events on this flow are ignored here.
    LaunchedEffectWithLifecycle(viewModel.events) { value ->
        if (value is NonFoodCheckoutStep3Event.PaymentConfirmed) onNextStepNavigation(value)
    }


    // The balance spinner shows only while the ticket state equals the loading object; a summary
    // card is passed only for the in-use state.
    TicketRestaurantPaymentScreen(
        remainingAmountToPay = remainingAmountToPay,
        ticketRestaurantMaxAmountToPay = acquiredBalance,
        isBalanceLoading = ticketRestaurantState == TicketRestaurantLoading,
        isValidateLoading = isValidateLoading,
        ticketRestaurantAndBalance = when (val state = ticketRestaurantState) {
            is TicketRestaurantInUse -> TicketRestaurantAndBalance(
                cardNumber = state.cardNumber,
                balance = state.balance,
            )

            // A loading or null state shows no card summary.
            else -> null
        },
        isInputMode = isInputMode,
        hasError = isErrorVisible,
        errorMessage = errorMessage,
        onCgvClicked = onCgvClicked,
        onCardValidate = { card, date, pin ->
            viewModel.getTicketRestaurantBalance(
                card,
                date,
                pin,
            )
            viewModel.analytics.tagTicketRestaurantCardValidation()
        },
        onAmountValidated = { amountInCents, fullyBurned ->
            (ticketRestaurantState as? TicketRestaurantInUse)?.let { ticketCard ->
                viewModel.onTicketRestaurantAmountValidated(
                    TicketRestaurantBurn(
                        amountInCents,
                        ticketCard.cardNumber,
                        ticketCard.expirationDate,
                        ticketCard.pinCode,
                    ),
                )
                // Reached only when the state held an in-use card, after the burn request is sent;
                // otherwise nothing is sent and no tag is recorded. fullyBurned picks the use-all
                // tag over the plain amount tag.
                if (fullyBurned) {
                    viewModel.analytics.tagTicketRestaurantUseAllAmount()
                } else {
                    viewModel.analytics.tagTicketRestaurantAmountValidation()
                }
            }
        },
        onBackPressed = onBackPressed,
    )
}
