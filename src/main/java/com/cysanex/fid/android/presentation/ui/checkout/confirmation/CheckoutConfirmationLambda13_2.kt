/*
 * No-op callback object passed as goToWelcome by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_2 : () -> Unit {
  override fun invoke() {
  }
}
