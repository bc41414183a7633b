package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * initialQuantity 1 of maxQuantity 10; onQuantityClick ignores every value.
 */
internal val basketAddToCartPreview1: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    initialQuantity = 1,
    maxQuantity = 10,
    onQuantityClick = {},
  )
}
