/*
 * Implements Function0 with an empty invoke, so calling it has no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

class CheckoutStep1ScreenBLambda8Inner12 : Function0<Unit> {
  public override fun invoke() {
  }
}
