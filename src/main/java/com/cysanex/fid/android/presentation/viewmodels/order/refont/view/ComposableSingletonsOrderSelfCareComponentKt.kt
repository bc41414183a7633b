/*
 * Holds one composable lambda that renders the self-care cards in a Column, each with 10 dp of
 * padding above and below.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$OrderSelfCareComponentKt` {
  val orderSelfCareComponentLambda: @Composable () -> Unit = {
    // One card per self-care type, stacked vertically.
    Column {
      // values() returns the constants in declaration order, so the card order follows the enum,
      // and a new constant gets a card here with no further edits.
      for (selfCareType in SelfCareType.values()) {
        OrderSelfCareComponent(
            modifier = Modifier.padding(vertical = 10.dp),
            cardType = selfCareType,
        )
      }
    }
  }
}
