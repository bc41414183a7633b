/*
 * Takes a BasketProductConsolidated, like onComboItemClicked, and does nothing with it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import app.basket3.BasketProductConsolidated

class CheckoutStep1ScreenBLambda8Inner5 : Function1<BasketProductConsolidated, Unit> {
  public override fun invoke(p1: BasketProductConsolidated) {
  }
}
