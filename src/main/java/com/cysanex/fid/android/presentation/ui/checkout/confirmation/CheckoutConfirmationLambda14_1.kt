/*
 * No-op callback object passed as goBack by CheckoutConfirmationLambda14.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda14_1 : () -> Unit {
  override fun invoke() {
  }
}
