/*
 * No-op callback object passed as goToPaymentPage by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_4 : () -> Unit {
  override fun invoke() {
  }
}
