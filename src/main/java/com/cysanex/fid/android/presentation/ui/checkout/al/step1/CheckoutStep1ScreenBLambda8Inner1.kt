/*
 * Provides a no-argument function whose invoke does nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

class CheckoutStep1ScreenBLambda8Inner1 : Function0<Unit> {
  public override fun invoke() {
  }
}
