/*
 * Provides a column-scoped composable with an empty body, so when it is invoked it emits no UI at
 * all.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty default slot content.
 */
internal object ComposableSingletonsNewProductCardSBaseComponentKt12 {
  val `lambda-2`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      }
  
}
