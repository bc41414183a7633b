/*
 * No-op callback object passed as goToWelcome by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_2 : () -> Unit {
  override fun invoke() {
  }
}
