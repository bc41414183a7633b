/*
 * Provides a column-scoped composable whose body is empty, so invoking it emits nothing and a
 * column slot given it draws no content.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty default slot content.
 */
internal object ComposableSingletonsNewProductCardSBaseComponentKt1 {
  val `lambda-1`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      }
  
}
