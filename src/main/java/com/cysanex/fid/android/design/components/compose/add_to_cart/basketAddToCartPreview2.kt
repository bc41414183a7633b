package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * quantityInBasket equals stockQuantity, both 10; quantityChange ignores every value.
 */
internal val basketAddToCartPreview2: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    quantityInBasket = 10,
    stockQuantity = 10,
    quantityChange = {},
  )
}
