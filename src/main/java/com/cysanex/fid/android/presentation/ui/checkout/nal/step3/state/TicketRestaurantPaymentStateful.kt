package com.cysanex.fid.android.presentation.ui.checkout.nal.step3.state

import androidx.compose.runtime.Composable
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
import checkout.TicketRestaurantNone
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.TicketRestaurantPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import app.payment.state.PaymentState
import ticketrestaurant.TicketRestaurantEvent

@Composable
fun TicketRestaurantPaymentStateful(
    viewModel: NonFoodCheckoutStep3ViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (PaymentState.PaymentConfirmed) -> Unit,
) {
    val cardBalance by viewModel.cardFidBalance.collectAsState()
    val acquiredBalance by viewModel.ticketRestaurantBalance.collectAsState()
    val onlinePaymentState = viewModel.paymentMethods.collectAsState()
    // Reads the raw State inside derivedStateOf so this composable recomposes only when the
    // loading flag flips. It is false when methods aren't available or no TRD_CONECS method is
    // listed.
    val isValidateLoading by remember {
        derivedStateOf {
            (onlinePaymentState.value as? OnlinePaymentMethodAvailable)
                ?.methodsList
                ?.firstOrNull { it.paymentMethodTypeValue == PaymentMethodType.TRD_CONECS }
                ?.isLoadingState()
                ?: false
        }
    }
    viewModel.analytics.trackTicketRestaurantDisplayed()
    val ticketRestaurantState by viewModel.ticketRestaurantState.collectAsState()
    // Survives configuration changes so a validated card stays out of input mode. The error flag
    // and message below use plain remember and reset on recreation.
    var isInputMode: Boolean by rememberSaveable { mutableStateOf(true) }
    var isErrorVisible: Boolean by remember { mutableStateOf(false) }
    var errorMessage: String by remember { mutableStateOf("") }
    val context = LocalContext.current

    viewModel.ticketRestaurantEvents.LaunchedEffectWithLifecycle { state ->
        when (state) {
            // A successful balance check hides any earlier error and leaves input mode.
            TicketRestaurantEvent.TicketRestaurantSuccess -> {
                isErrorVisible = false
                isInputMode = false
            }

            is TicketRestaurantEvent.TicketRestaurantErrorState -> {
                // Unmapped error kinds fall back to the generic checkout message.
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

            TicketRestaurantEvent.TicketRestaurantPaymentError -> {
                isErrorVisible = true
                errorMessage = context.getString(R.string.checkout_default_error)
            }

            // Once the amount is acknowledged, the screen closes through the same back callback
            // the user has.
            TicketRestaurantEvent.TicketRestaurantAmountAcknowledged -> onBackPressed()
        }
    }

    // Only PaymentConfirmed triggers navigation; other payment events are ignored here.
    viewModel.events.LaunchedEffectWithLifecycle { value ->
        if (value is PaymentState.PaymentConfirmed) onNextStepNavigation(value)
    }


    TicketRestaurantPaymentScreen(
        cardBalanceInCents = cardBalance,
        acquiredBalanceInCents = acquiredBalance,
        isTicketRestaurantInUse = ticketRestaurantState == TicketRestaurantNone,
        isValidateLoading = isValidateLoading,
        ticketRestaurant = when (val state = ticketRestaurantState) {
            is TicketRestaurantInUse -> TicketRestaurantAndBalance(
                ticketRestaurantCardNumberText = state.cardNumberText,
                restaurantBalanceText = state.balanceValue,
            )

            // A null state is handled like TicketRestaurantNone, so no card summary is shown.
            TicketRestaurantNone, null -> null
        },
        isInputMode = isInputMode,
        isErrorVisible = isErrorVisible,
        errorMessage = errorMessage,
        cgvClicked = onCgvClicked,
        onValidateTicketRestaurantDetails = { card, date, pin ->
            viewModel.fetchTicketRestaurantBalance(
                card,
                date,
                pin,
            )
            viewModel.analytics.trackTicketRestaurantValidated()
        },
        onAmountValidated = { amountInCents, fullyBurned ->
            (ticketRestaurantState as? TicketRestaurantInUse)?.let { ticketCard ->
                viewModel.onTicketRestaurantAmountValidated(
                    TicketRestaurantBurn(
                        amountInCents,
                        ticketCard.cardNumberText,
                        ticketCard.expirationDateText,
                        ticketCard.pinCodeText,
                    ),
                )
                // Fully and partially burned amounts are tracked as separate events.
                if (fullyBurned) {
                    viewModel.analytics.trackTicketRestaurantFullyBurned()
                } else {
                    viewModel.analytics.trackTicketRestaurantPartiallyBurned()
                }
            }
        },
        onBackPressed = onBackPressed,
    )
}
