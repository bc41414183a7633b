/*
 * Provides a no-argument callback whose invoke does nothing, and exposes it through a single
 * companion instance.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

internal class DeliveryChoiceRadioButtonKtStandardDeliveryChoiceRadioButton1 : Function0<Unit> {
  override fun invoke() {
  }
  companion object {
    val instance: Function0<Unit> = DeliveryChoiceRadioButtonKtStandardDeliveryChoiceRadioButton1()
  }
}
