/*
 * Callback that accepts a Long and a Boolean and ignores both.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

internal object TicketRestaurantPreviewOnAmountChanged1 : Function2<Long, Boolean, Unit> {
  override fun invoke(p1: Long, p2: Boolean) {
  }
}
