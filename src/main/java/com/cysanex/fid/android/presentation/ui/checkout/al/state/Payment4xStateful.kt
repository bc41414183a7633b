/*
 * Renders the 4x payment screen from the state of a checkout step-3 view model, collecting its
 * payment result, remaining amount and payment-methods flows as Compose state. The validate
 * button's loading flag is derived from the payment-methods result, and nothing is drawn until a
 * payment result exists.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.state

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.checkout.state.OnlinePaymentMethodAvailable
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.Payment4xScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel

@Composable
internal fun Payment4xStateful(viewModel: CheckoutStep3ViewModel, onCgvClicked: () -> Unit, onBackPressed: () -> Unit) {

    val paymentMethod by viewModel.paymentResultFlow.collectAsState()
    val remainingAmountToPay by viewModel.remainingAmountToPayFlow.collectAsState()
    val methodResult by viewModel.paymentMethodsFlow.collectAsState()
    // Becomes true only when the result is OnlinePaymentMethodAvailable and its first _4XCB method
    // reports isLoading; a different result type, no such method or a null flag all give false.
    val isLoading by remember {
        derivedStateOf {
            methodResult.let { result ->
                (result as? OnlinePaymentMethodAvailable)?.methods?.firstOrNull { it.paymentMethodType == PaymentMethodType._4XCB }
                    ?.isLoading == true
            }
        }
    }
    // This is remembered before the early return, so the same scaffold state is kept across
    // recompositions whether or not a payment result is present yet.
    val scaffoldState = rememberScaffoldState()

    // While the payment result is null, the screen is skipped; the flows above are still
    // collected, so a later value triggers recomposition and shows the screen.
    val currentPaymentMethod = paymentMethod ?: return

    Payment4xScreen(
        scaffoldState = scaffoldState,
        payment4xState = currentPaymentMethod,
        remainingAmountToPay = remainingAmountToPay,
        isValidateLoading = isLoading,
        onCgvClicked = onCgvClicked,
        onValidate = {},
        onBackPressed = onBackPressed
    )
}
