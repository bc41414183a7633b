/*
 * Drives the meal-voucher card step of checkout by connecting the step-3 view model to a stateless
 * payment screen. View-model flows provide the amounts, the card state and the payment-method
 * loading flag. Local state holds the input/summary mode and the error text, and it changes only
 * in response to events from errorFlow. The screen's callbacks go back to the view model to check
 * a card balance or spend an amount, and a PaymentConfirmed checkout event is forwarded to the
 * caller for navigation.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.state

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
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle

import payment.state.TicketRestaurantState.TicketRestaurantAmountAcknowledged
import payment.state.TicketRestaurantState.TicketRestaurantError as TicketRestaurantErrorState
import payment.state.TicketRestaurantState.TicketRestaurantPaymentError
import payment.state.TicketRestaurantState.TicketRestaurantSuccess

/**
 * isPostOrderSubstitutionEnabled is not used for display and is only passed on with each validated
 * amount.
 */
@Composable
fun TicketRestaurantPaymentStateful(
    viewModel: CheckoutStep3ViewModel,
    isPostOrderSubstitutionEnabled: Boolean,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (CheckoutStep3Events.PaymentConfirmed) -> Unit
) {
    // Each collectAsState read recomposes this function when its flow emits, so the screen always
    // gets current amounts.
    val remainingAmountToPay by viewModel.remainingAmountToPayFlow.collectAsState()
    val ticketRestaurantMaxAmountToPay by viewModel.balanceFlow.collectAsState()
    val onlinePaymentState by viewModel.paymentMethodsFlow.collectAsState()
    // Because derivedStateOf reads the onlinePaymentState delegate, it is recomputed when that
    // state changes, even though remember has no keys. It is true only when the methods are
    // available, a TRD_CONECS entry exists and that entry is loading. Every other case gives
    // false.
    val isValidateLoading by remember {
        derivedStateOf {
            val available = onlinePaymentState as? OnlinePaymentMethodAvailable
            available?.methods
                ?.firstOrNull { it.paymentMethodType == PaymentMethodType.TRD_CONECS }
                ?.isLoading ?: false
        }
    }

    // The Unit key makes the displayed notification fire once when this enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkoutNotifier.onTicketRestaurantDisplayed()
    }

    val ticketRestaurantState by viewModel.ticketRestaurantStateFlow.collectAsState()
    // rememberSaveable keeps input mode across configuration changes, but the error flag and
    // message use plain remember and are reset.
    var isInputMode by rememberSaveable { mutableStateOf(true) }
    var isErrorVisible by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    val context = LocalContext.current

    // AmountAcknowledged leaves the screen. Success clears the error and switches to summary mode,
    // which is never switched back here. PaymentError shows the generic message.
    LaunchedEffectWithLifecycle(viewModel.errorFlow) { event ->
        when (event) {
            TicketRestaurantAmountAcknowledged -> { onBackPressed() }

            TicketRestaurantSuccess -> {
                isErrorVisible = false
                isInputMode = false
            }

            TicketRestaurantPaymentError -> {
                isErrorVisible = true
                errorMessage = context.getString(R.string.ticket_restaurant_error_generic)
            }

            is TicketRestaurantErrorState -> {
                // The message is chosen before the error is made visible, so the screen never
                // shows the flag with stale text. For example, InsufficientBalance gives the
                // insufficient-balance string, and any error not listed falls back to the generic
                // string.
                errorMessage = when (event.error) {
                    TicketRestaurantError.InvalidNumber -> context.getString(R.string.ticket_restaurant_error_invalid_number)
                    TicketRestaurantError.InvalidDate -> context.getString(R.string.ticket_restaurant_error_invalid_date)
                    TicketRestaurantError.WrongNumber -> context.getString(R.string.ticket_restaurant_error_incorrect_number)
                    TicketRestaurantError.InsufficientBalance -> context.getString(R.string.ticket_restaurant_error_insufficient_balance)
                    TicketRestaurantError.BusinessError -> context.getString(R.string.ticket_restaurant_error)
                    else -> context.getString(R.string.ticket_restaurant_error_generic)
                }
                isErrorVisible = true
            }

        }
    }

    // Only PaymentConfirmed is forwarded, and every other checkout event is ignored here.
    LaunchedEffectWithLifecycle(viewModel.checkoutEventFlow) { event ->
        (event as? CheckoutStep3Events.PaymentConfirmed)?.let {
            onNextStepNavigation(it)
        }
    }

    // The balance spinner shows only for the exact Loading state. Card number and balance are
    // passed only while a card is in use, and are null otherwise.
    TicketRestaurantPaymentScreen(
        remainingAmountToPay = remainingAmountToPay,
        ticketRestaurantMaxAmountToPay = ticketRestaurantMaxAmountToPay,
        isBalanceLoading = ticketRestaurantState == TicketRestaurantLoading,
        isValidateLoading = isValidateLoading,
        ticketRestaurantAndBalance = when (val state = ticketRestaurantState) {
            is TicketRestaurantInUse -> TicketRestaurantAndBalance(
                cardNumber = state.cardNumber,
                balance = state.balance
            )

            else -> null
        },
        isInputMode = isInputMode,
        hasError = isErrorVisible,
        errorMessage = errorMessage,
        onCgvClicked = onCgvClicked,
        onCardValidate = { card, date, pin ->
            viewModel.fetchTicketRestaurantBalance(card, date, pin)
            viewModel.checkoutNotifier.onBalanceCheckClicked()
            },
        onAmountValidated = { amount, isSkip ->
            // On envoie le montant à consommer
            when (val state = ticketRestaurantState) {
                is TicketRestaurantInUse -> {
                    // The amount, in cents, is combined with the stored card number, expiry and
                    // PIN from the in-use state. If no card is in use, nothing is sent and no
                    // notification fires.
                    viewModel.onTicketRestaurantAmountValidated(
                        ticketRestaurantBurn = TicketRestaurantBurn(
                            burnAmountInCents = amount,
                            cardNumber = state.cardNumber,
                            expirationDate = state.expirationDate,
                            pinCode = state.pinCode
                        ),
                        isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled
                    )
                    // The skip flag only selects which notifier event is reported, and the same
                    // burn request is sent in both cases.
                    if (isSkip)
                        viewModel.checkoutNotifier.onAmountSkipped()
                    else
                        viewModel.checkoutNotifier.onAmountValidated()
                }

                else -> {
                    // Ne devrait pas arriver mais juste au cas où
                }
            }
        },
        onBackPressed = onBackPressed
    )
}
