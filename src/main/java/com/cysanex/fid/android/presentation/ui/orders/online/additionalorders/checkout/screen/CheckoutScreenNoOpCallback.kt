/*
 * Implements a function type taking three Ints, two Booleans and a LoyaltyAction; invoking it
 * ignores every argument and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import loyalty.LoyaltyAction

private class CheckoutScreenNoOpCallback : (Int, Int, Boolean, Boolean, Int, LoyaltyAction) -> Unit {
  override fun invoke(
    firstValue: Int,
    secondValue: Int,
    firstFlag: Boolean,
    secondFlag: Boolean,
    thirdValue: Int,
    action: LoyaltyAction
  ) {
    // Intentionally does nothing.
  }
}
