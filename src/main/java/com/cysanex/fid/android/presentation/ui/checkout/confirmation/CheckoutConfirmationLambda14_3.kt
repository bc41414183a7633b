/*
 * No-op callback object passed as goToEditProfile by CheckoutConfirmationLambda14.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda14_3 : () -> Unit {
  override fun invoke() {
  }
}
