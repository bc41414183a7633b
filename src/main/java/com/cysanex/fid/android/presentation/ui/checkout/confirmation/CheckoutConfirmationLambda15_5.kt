/*
 * No-op callback object passed as onRefreshCart by CheckoutConfirmationLambda15.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda15_5 : () -> Unit {
  override fun invoke() {
  }
}
