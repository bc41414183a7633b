/*
 * Holds a column-scoped composable that shows a review rating built from a fixed customer review,
 * inset from the column's start and bottom edges.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.domain.models.product.CustomerReview

internal object ComposableSingletonsNewProductCardSBaseComponentKt10 {
  val `lambda-18`: @Composable() (ColumnScope.() -> Unit) = @Composable 
      {
      // CustomerReview(3.5, 232) supplies fixed values, and the padding adds 16 dp at the start
      // and 4 dp below the rating.
      ReviewRatingComponent(
          customerReview = CustomerReview(3.5, 232),
          modifier = Modifier.padding(start = 16.dp,bottom =
              4.dp)
      )
      }
  
}
