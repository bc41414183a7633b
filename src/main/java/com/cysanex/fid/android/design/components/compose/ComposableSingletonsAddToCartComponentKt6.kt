/*
 * Builds the disabled basket quantity control showing quantity 4 of a maximum 20.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val basketAddToCartMoreOrLessDisabledContent: @Composable () -> Unit = {
    BasketAddToCartMoreOrLessComponent(enabled = false, quantity = 4, maxQuantity = 20)
}
