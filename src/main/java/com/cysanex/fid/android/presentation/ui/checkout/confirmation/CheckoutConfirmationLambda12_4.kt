/*
 * No-op callback object passed as goToPaymentPage by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_4 : () -> Unit {
  override fun invoke() {
  }
}
