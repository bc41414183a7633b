/*
 * Callback that accepts three strings and ignores all of them when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

internal object TicketRestaurantPreviewIgnoreStrings1 : Function3<String, String, String, Unit> {
  override fun invoke(
    p1: String,
    p2: String,
    p3: String,
  ) {
  }
}
