/*
 * No-op callback object passed as onRefreshCart by CheckoutConfirmationLambda14.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda14_5 : () -> Unit {
  override fun invoke() {
  }
}
