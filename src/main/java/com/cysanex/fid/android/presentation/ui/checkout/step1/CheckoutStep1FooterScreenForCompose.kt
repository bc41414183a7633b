/*
 * Empty no-argument callback; invoking it does nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

internal object CheckoutStep1FooterScreenForCompose: Function0<Unit> {
  override fun invoke() {
  }
}
