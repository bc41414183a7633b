/*
 * No-op callback object passed as forceRefresh by CheckoutConfirmationLambda12.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda12_5 : () -> Unit {
  override fun invoke() {
  }
}
