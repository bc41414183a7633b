/*
 * Holds a column-scoped composable that renders the price component with two fixed price strings
 * and a promo type.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsNewProductCardSBaseComponentKt11 {
  val `lambda-19`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      // After the named modifier the arguments are positional: 37.95€ first, 39.90€ second, then
      // PromoType.RI. The padding gives 16 dp at the start and 4 dp at the bottom.
      newPriceSComponent(modifier = Modifier.padding(start =
              16.dp,bottom =
              4.dp), "37.95€","39.90€", PromoType.RI)
      }
  
}
