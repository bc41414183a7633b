/*
 * Holds a column-scoped composable that renders a price-per-unit text from a fixed, preformatted
 * string.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.newPricePerUnit

internal object ComposableSingletonsNewProductCardSBaseComponentKt13 {
  val `lambda-20`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      // The unit price is passed as an already formatted string, and only a 16 dp start padding is
      // applied, with no bottom inset, unlike the price row.
      newPricePerUnit(modifier = Modifier.padding(
              start = 16.dp
              ), "14.89 € /KG")
      }
  
}
