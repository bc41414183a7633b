/*
 * A singleton Function0 whose invoke returns Unit without doing any work.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

internal object ComposableSingletonsCheckoutConfirmationScreenKt5_2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
