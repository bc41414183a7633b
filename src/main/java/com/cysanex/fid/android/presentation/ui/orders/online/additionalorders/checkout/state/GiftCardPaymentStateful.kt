/*
 * Connects the gift-card e-pay payment screen to its checkout view model. It collects the balance,
 * payment-method and card state flows as Compose state and derives loading flags from them. Two
 * lifecycle-aware effects listen to event flows: card events switch input mode or set an error
 * message, and a payment-confirmed event triggers navigation. The screen's callbacks go back to
 * the view model. Validating requests a card balance, and burning reuses the number and PIN held
 * in the in-use card state.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError.AllAmountUsed
import com.cysanex.fid.android.domain.models.EpayError.CardEmpty
import com.cysanex.fid.android.domain.models.EpayError.CardExpired
import com.cysanex.fid.android.domain.models.EpayError.CardNotActive
import com.cysanex.fid.android.domain.models.EpayError.CardUnknown
import com.cysanex.fid.android.domain.models.EpayError.UnknownError
import com.cysanex.fid.android.domain.models.EpayError.WrongPin
import com.cysanex.fid.android.domain.models.EpayError.WrongPinExceeded
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.EpayCardAndBalance
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.GiftCardEpayScreen
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import payment.state.EpayState.EpayCardCancelled
import payment.state.EpayState.EpayCardError
import payment.state.EpayState.EpayCardSuccess
import payment.state.EpayState.EpayIdle
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardInUse
import app.checkout.state.OnlinePaymentMethodAvailable
import app.fendalix.FendaLixState

@Composable
fun GiftCardPaymentStateful(
    viewModel: CheckoutStep2AdditionalOrderViewModel,
    onCgvClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onNextStepNavigation: (FendaLixState.PaymentConfirmed) -> Unit,
) {
    // The context is captured here because the effect below needs it to resolve error strings
    // outside composition.
    val context = LocalContext.current
    val fidBalance by viewModel.fidBalanceFlow.collectAsState()
    val paymentMethodsState by viewModel.paymentMethodsStateFlow.collectAsState()
    // This is true only when methods are available and the CARREFOUR_EPAY entry reports loading. A
    // missing entry or any other state yields false. The value recomputes whenever the delegated
    // payment-methods state changes.
    val isValidateLoading by remember {
        derivedStateOf {
            val currentState = paymentMethodsState
            var isEpayLoading = false
            if (currentState is OnlinePaymentMethodAvailable) {
                isEpayLoading = currentState.methods
                    .find {
                        it.paymentMethodType == PaymentMethodType.CARREFOUR_EPAY
                    }?.isLoading ?: false
            }
            isEpayLoading
        }
    }
    val epayCardState by viewModel.epayStateFlow.collectAsState()
    // Input mode survives configuration changes through rememberSaveable. The error flag and text
    // use plain remember, so they reset when the composable is recreated.
    var isInputMode by rememberSaveable { mutableStateOf(true) }
    var isErrorVisible by remember { mutableStateOf(false) }
    var errorText by remember { mutableStateOf("") }

    // Card events are collected with lifecycle awareness. Each event only updates local UI state
    // or navigates back, and any other value is ignored.
    LaunchedEffectWithLifecycle(viewModel.cardFidEventFlow) {
        when (it) {
            // On success the error is hidden and input mode ends, so the screen shows the card and
            // its balance instead of the entry form.
            EpayCardSuccess -> {
                isErrorVisible = false
                isInputMode = false
            }

            is EpayCardError -> {
                // Each card error maps to its own string. CardUnknown and WrongPin share the
                // invalid-card message, and UnknownError falls back to the generic fidpay error.
                val message = when (it.error) {
                    CardUnknown, WrongPin -> context.getString(R.string.payment_card_fid_p04_card_invalid)
                    CardExpired -> context.getString(R.string.payment_card_fid_p04_card_expired)
                    CardNotActive -> context.getString(R.string.payment_card_fid_p04_card_inactive)
                    WrongPinExceeded -> context.getString(R.string.payment_card_fid_p04_card_code_exceeded)
                    CardEmpty -> context.getString(R.string.payment_card_fid_p04_card_empty)
                    AllAmountUsed -> context.getString(R.string.payment_card_fid_p04_card_use_all)
                    UnknownError -> context.getString(R.string.payment_fidpay_error)
                }
                isErrorVisible = true
                errorText = message
            }

            // A cancelled card shows the same generic error text as UnknownError.
            EpayCardCancelled -> {
                isErrorVisible = true
                errorText = context.getString(R.string.payment_fidpay_error)
            }

            // An idle event leaves the screen through the back callback rather than changing local
            // state.
            EpayIdle -> onBackPressed.invoke()

            else -> {}
        }
    }
    // Only PaymentConfirmed is acted on: it is passed as-is to the next-step navigation. Other
    // events are ignored.
    LaunchedEffectWithLifecycle(viewModel.events) {
        when (it) {
            is FendaLixState.PaymentConfirmed -> onNextStepNavigation.invoke(it)
            else -> {}
        }
    }

    // The balance spinner shows only while the card state equals EpayCardLoading. The
    // card-and-balance block is non-null only in the EpayCardInUse state.
    GiftCardEpayScreen(
        remainingAmountToPay = fidBalance,
        isBalanceLoading = epayCardState == EpayCardLoading,
        isValidateLoading = isValidateLoading,
        cardAndBalance = (epayCardState as? EpayCardInUse)?.let {
            EpayCardAndBalance(
                cardNumber = it.cardNumber,
                balance = it.balance
            )
        },
        isInputMode = isInputMode,
        hasError = isErrorVisible,
        errorMessage = errorText,
        onCgvClicked = onCgvClicked,
        onValidate = { cardNumber, cardPin -> viewModel.getEpayCardBalance(cardNumber, cardPin) },
        onBurn = {
            val currentEpayCardState = epayCardState
            if (currentEpayCardState is EpayCardInUse) {
                // The burn amount in cents comes from the screen, and the card number and PIN come
                // from the current in-use state. If the card is not in use when the user burns,
                // the tap does nothing.
                viewModel.onEpayBurn(
                    EpayBurn(
                        burnAmountInCents = it,
                        cardNumber = currentEpayCardState.cardNumber,
                        pinCode = currentEpayCardState.pinCode
                    )
                )
            }
        },
        onBackPressed = onBackPressed
    )
}
