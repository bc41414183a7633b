package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ProductCardXsBlock4 {
  /**
   * Draws nothing. Its receiver is ColumnScope, not h_2 like the other empty blocks.
   */
  val content: @Composable ColumnScope.() -> Unit = {
  }
}
