/*
 * Holds a BoxScope composable lambda whose only step is calling AddToCartOverlayComponent with no
 * arguments.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent

internal object ProductCardXsBlock2 {
  /**
   * The BoxScope receiver lets this lambda be passed wherever Box content is expected.
   */
  val content: @Composable BoxScope.() -> Unit = {
    AddToCartOverlayComponent()
  }
}
