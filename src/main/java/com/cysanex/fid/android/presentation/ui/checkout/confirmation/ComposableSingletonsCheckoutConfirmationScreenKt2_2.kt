/*
 * A singleton no-argument function that does nothing, usable wherever () -> Unit fits.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object ComposableSingletonsCheckoutConfirmationScreenKt2_2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
