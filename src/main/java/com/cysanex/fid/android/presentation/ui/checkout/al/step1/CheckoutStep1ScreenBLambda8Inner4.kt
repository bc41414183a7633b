/*
 * Takes a Gtin, like onSeeAllCombosClicked, and ignores it, returning Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import com.cysanex.fid.android.domain.models.product.Gtin

class CheckoutStep1ScreenBLambda8Inner4 : Function1<Gtin, Unit> {
  public override fun invoke(p1: Gtin) {
  }
}
