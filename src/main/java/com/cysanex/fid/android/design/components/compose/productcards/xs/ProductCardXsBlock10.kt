/*
 * Wraps a single argument-free call to AddToCartImageComponent in a RowScope composable lambda
 * held by an object.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.m3.AddToCartImageComponent

internal object ProductCardXsBlock10 {
  /**
   * The RowScope receiver is not used inside the body.
   */
  val content: @Composable RowScope.() -> Unit = {
    AddToCartImageComponent()
  }
}
