/*
 * Like ProductCardXsBlock1, its BoxScope lambda has an empty body and emits nothing.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ProductCardXsBlock3 {
  val content: @Composable BoxScope.() -> Unit = {
  }
}
