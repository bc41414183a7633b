/*
 * Renders the add-to-cart more-or-less component enabled at count 1 with a maximum of 10, sending
 * count changes to an empty handler.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

internal object CardLambda6 {
  @Composable
  public fun invoke() {
    ProductCardSAddToCartMoreOrLessComponent(
      count = 1,
      isEnabled = true,
      maxCount = 10,
      onCountChange = CardLambda6Callback::onCountChange
    )
  }
}
