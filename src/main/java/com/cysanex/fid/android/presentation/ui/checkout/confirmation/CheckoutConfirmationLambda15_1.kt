/*
 * No-op callback object passed as goBack by CheckoutConfirmationLambda15.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda15_1 : () -> Unit {
  override fun invoke() {
  }
}
