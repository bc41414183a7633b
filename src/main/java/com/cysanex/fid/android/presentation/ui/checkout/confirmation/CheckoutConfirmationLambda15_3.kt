/*
 * No-op callback object passed as goToEditProfile by CheckoutConfirmationLambda15.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda15_3 : () -> Unit {
  override fun invoke() {
  }
}
