/*
 * Exposes one composable lambda that renders HeaderTitleDeliveryComponent with fixed text "Annecy"
 * and SlotEvent.SlotNotBooked.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.SlotEvent

object HeaderTitleDeliveryPreview {
  @JvmField
  val invoke: @Composable () -> Unit = {
    HeaderTitleDeliveryComponent("Annecy", SlotEvent.SlotNotBooked)
  }
}
