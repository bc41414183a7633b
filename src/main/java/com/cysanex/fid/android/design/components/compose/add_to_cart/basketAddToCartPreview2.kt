package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * initialQuantity equals maxQuantity, both 10; onQuantityClick ignores every value.
 */
internal val basketAddToCartPreview2: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    initialQuantity = 10,
    maxQuantity = 10,
    onQuantityClick = {},
  )
}
