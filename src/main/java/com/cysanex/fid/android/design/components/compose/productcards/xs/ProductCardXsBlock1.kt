/*
 * Holds a BoxScope composable lambda with an empty body, so invoking it emits no UI.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ProductCardXsBlock1 {
  val content: @Composable BoxScope.() -> Unit = {
  }
}
