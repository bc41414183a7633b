/*
 * Singleton implementing () -> Unit whose invoke does nothing at all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object CheckoutConfirmationLambda2_1 : () -> Unit {
  override fun invoke() {
  }
}
