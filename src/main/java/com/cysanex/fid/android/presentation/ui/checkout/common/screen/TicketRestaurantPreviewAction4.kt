/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

internal object TicketRestaurantPreviewAction4 : Function0<Unit> {
  override fun invoke() {
  }
}
