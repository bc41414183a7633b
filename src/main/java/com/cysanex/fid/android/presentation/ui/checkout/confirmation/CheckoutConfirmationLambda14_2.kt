/*
 * No-op callback object passed as goBackHome by CheckoutConfirmationLambda14.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda14_2 : () -> Unit {
  override fun invoke() {
  }
}
