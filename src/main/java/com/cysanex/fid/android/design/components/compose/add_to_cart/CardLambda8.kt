/*
 * Renders the same add-to-cart component disabled at count 0 with a maximum of 10, sending count
 * changes to an empty handler.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

internal object CardLambda8 {
  @Composable
  public fun invoke() {
    ProductCardSAddToCartMoreOrLessComponent(
      count = 0,
      isEnabled = false,
      maxCount = 10,
      onCountChange = CardLambda8Callback::onCountChange
    )
  }
}
