/*
 * No-op callback object passed as goToMainApp by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_3 : () -> Unit {
  override fun invoke() {
  }
}
