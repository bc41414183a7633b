/*
 * No-op callback object passed as goBackHome by CheckoutConfirmationLambda15.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda15_2 : () -> Unit {
  override fun invoke() {
  }
}
