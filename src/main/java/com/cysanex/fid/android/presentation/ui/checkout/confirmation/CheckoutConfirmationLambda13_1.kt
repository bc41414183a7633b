/*
 * No-op callback object passed as goBack by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_1 : () -> Unit {
  override fun invoke() {
  }
}
