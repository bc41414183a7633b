/*
 * Takes six values with the same types and order as the onDeleteItem callback in
 * CheckoutStep1ScreenBLambda8, and ignores all of them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import app.basket3.BasketProductConsolidated

class CheckoutStep1ScreenBLambda8Inner3 : Function6<Int, Int, Boolean, Boolean, Int, BasketProductConsolidated, Unit> {
  public override fun invoke(
    p1: Int,
    p2: Int,
    p3: Boolean,
    p4: Boolean,
    p5: Int,
    p6: BasketProductConsolidated
  ) {
  }
}
