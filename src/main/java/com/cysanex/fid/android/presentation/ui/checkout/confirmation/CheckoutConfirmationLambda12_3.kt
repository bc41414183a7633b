/*
 * No-op callback object passed as goToMainApp by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_3 : () -> Unit {
  override fun invoke() {
  }
}
