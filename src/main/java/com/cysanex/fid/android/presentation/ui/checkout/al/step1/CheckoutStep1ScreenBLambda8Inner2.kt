/*
 * Takes a Boolean, like onAlcoholCheckboxChanged, and ignores it, returning Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

class CheckoutStep1ScreenBLambda8Inner2 : Function1<Boolean, Unit> {
  public override fun invoke(p1: Boolean) {
  }
}
