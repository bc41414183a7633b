/*
 * No-op callback object passed as forceRefresh by CheckoutConfirmationLambda14.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda14_4 : () -> Unit {
  override fun invoke() {
  }
}
