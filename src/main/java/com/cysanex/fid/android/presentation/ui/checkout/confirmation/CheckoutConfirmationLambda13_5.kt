/*
 * No-op callback object passed as forceRefresh by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_5 : () -> Unit {
  override fun invoke() {
  }
}
