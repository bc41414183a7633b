/*
 * Holds a column-scoped composable that renders the product card button in its quantity state,
 * indented 16 dp from the start.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.AddToCartState

internal object ComposableSingletonsNewProductCardSBaseComponentKt14 {
  val `lambda-21`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      // AddToCartState.Quantity(5, 50) passes two fixed integers, so the button always shows the
      // same quantity state whenever this lambda runs.
      NewProductCardsButtonComponent(
          modifier = Modifier.padding(start =
              16.dp),
          AddToCartState.Quantity(5, 50)
      )
      }
  
}
