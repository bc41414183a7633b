/*
 * No-op callback object passed as forceRefresh by CheckoutConfirmationLambda15.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda15_4 : () -> Unit {
  override fun invoke() {
  }
}
