package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * quantityInBasket is 0 with stockQuantity 20; quantityChange ignores updates.
 */
internal val basketAddToCartPreview3: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    quantityInBasket = 0,
    stockQuantity = 20,
    quantityChange = {},
  )
}
