/*
 * Builds the enabled basket quantity control, with the disabled variant's quantity 4 and maximum
 * 20.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val basketAddToCartMoreOrLessEnabledContent: @Composable () -> Unit = {
    BasketAddToCartMoreOrLessComponent(enabled = true, quantity = 4, maxQuantity = 20)
}
