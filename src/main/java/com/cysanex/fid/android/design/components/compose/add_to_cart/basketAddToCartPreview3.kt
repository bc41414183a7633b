package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.runtime.Composable

/**
 * initialQuantity is 0 with maxQuantity 20; onQuantityClick ignores updates.
 */
internal val basketAddToCartPreview3: @Composable () -> Unit = {
  BasketAddToCartComponent(
    isLoading = false,
    initialQuantity = 0,
    maxQuantity = 20,
    onQuantityClick = {},
  )
}
