/*
 * Empty singleton Function0; invoking it changes no state and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object ComposableSingletonsCheckoutConfirmationScreenKt3_5 : Function0<Unit> {
  override operator fun invoke() {
  }
}
