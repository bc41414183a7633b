package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.BoxScope as h_2
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent

internal object ProductCardXsBlock2 {
  /**
   * Draws only the add-to-cart overlay, which takes no arguments.
   */
  val content: @Composable h_2.() -> Unit = {
    AddToCartOverlayComponent()
  }
}
