/*
 * Stores one composable lambda that draws every OrderSelfCareComponent variant together by
 * iterating over SelfCareType.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsOrderSelfCareComponentKt {
  internal val selfCareContent: @Composable () -> Unit = {
    // One component per self-care type, stacked vertically
    Column {
      // entries follows the enum's declaration order, so a new SelfCareType constant adds a row
      // automatically. Each row gets 10dp of padding above and below.
      SelfCareType.entries.forEach { type ->
        OrderSelfCareComponent(
          Modifier.padding(vertical = 10.dp),
          type
        )
      }
    }
  }
}
