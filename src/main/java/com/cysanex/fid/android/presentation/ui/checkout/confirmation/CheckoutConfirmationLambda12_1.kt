/*
 * No-op callback object passed as goBack by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_1 : () -> Unit {
  override fun invoke() {
  }
}
