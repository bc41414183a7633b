package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.ColumnScope as l_2
import androidx.compose.runtime.Composable

internal object ProductCardXsBlock4 {
  /**
   * Draws nothing. Its receiver is l_2, not h_2 like the other empty blocks.
   */
  val content: @Composable l_2.() -> Unit = {
  }
}
