package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * quantityInBasket 1 of stockQuantity 10; quantityChange ignores every value.
 */
internal val basketAddToCartPreview1: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    quantityInBasket = 1,
    stockQuantity = 10,
    quantityChange = {},
  )
}
