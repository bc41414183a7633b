/*
 * Composable function object that calls checkoutConfirmationErrorEntry for
 * PaymentErrorType.PAYMENT_REFUSED with paymentMethod CBPASS, an empty luckyCartEmail and
 * isTwintPaymentStillOk false. Its five callbacks are objects whose invoke does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

internal object CheckoutConfirmationLambda14 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    checkoutConfirmationErrorEntry(
        type = PaymentErrorType.PAYMENT_REFUSED,
        paymentMethod = "CBPASS",
        luckyCartName = "Camille",
        luckyCartEmail = "",
        isTwintPaymentStillOk = false,
        goBack = CheckoutConfirmationLambda14_1,
        goBackHome = CheckoutConfirmationLambda14_2,
        goToEditProfile = CheckoutConfirmationLambda14_3,
        forceRefresh = CheckoutConfirmationLambda14_4,
        onRefreshCart = CheckoutConfirmationLambda14_5,
    )
  }
}
