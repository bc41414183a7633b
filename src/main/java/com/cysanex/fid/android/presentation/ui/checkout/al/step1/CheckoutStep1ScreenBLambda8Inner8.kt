/*
 * Takes a nullable String and ignores it, so null is accepted as well.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

class CheckoutStep1ScreenBLambda8Inner8 : Function1<String?, Unit> {
  public override fun invoke(p1: String?) {
  }
}
