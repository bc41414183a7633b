/*
 * No-op callback object passed as onRefreshCart by CheckoutConfirmationLambda13.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda13_6 : () -> Unit {
  override fun invoke() {
  }
}
