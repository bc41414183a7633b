/*
 * A singleton no-argument function; calling it has no effect and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object ComposableSingletonsCheckoutConfirmationScreenKt4_4 : Function0<Unit> {
  override operator fun invoke() {
  }
}
