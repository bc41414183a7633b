/*
 * A single shared instance of an empty () -> Unit function.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object ComposableSingletonsCheckoutConfirmationScreenKt3_3 : Function0<Unit> {
  override operator fun invoke() {
  }
}
