/*
 * Single-argument callback that receives a LoyaltyAction and discards it without any effect.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import loyalty.LoyaltyAction

private class NoOpItemCallback : (LoyaltyAction) -> Unit {
  override operator fun invoke(action: LoyaltyAction) {
    // Intentionally does nothing.
  }
}
