/*
 * Composable function object passing checkoutConfirmationErrorEntry the same refused-payment
 * arguments as CheckoutConfirmationLambda14 except paymentMethod CB instead of CBPASS. All five
 * callbacks are objects with empty invoke bodies.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

internal object CheckoutConfirmationLambda15 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    checkoutConfirmationErrorEntry(
        type = PaymentErrorType.PAYMENT_REFUSED,
        paymentMethod = "CB",
        luckyCartName = "Camille",
        luckyCartEmail = "",
        isTwintPaymentStillOk = false,
        goBack = CheckoutConfirmationLambda15_1,
        goBackHome = CheckoutConfirmationLambda15_2,
        goToEditProfile = CheckoutConfirmationLambda15_3,
        forceRefresh = CheckoutConfirmationLambda15_4,
        onRefreshCart = CheckoutConfirmationLambda15_5,
    )
  }
}
