/*
 * No-op callback object passed as onRefreshCart by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_6 : () -> Unit {
  override fun invoke() {
  }
}
