/*
 * Accepts one String and ignores it; invoke only returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

class CheckoutStep1ScreenBLambda8Inner10 : Function1<String, Unit> {
  public override fun invoke(p1: String) {
  }
}
