/*
 * Renders the more-or-less quantity control disabled, with the quantity already at its maximum of
 * 10.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object AddToCartComponentLambda10 {

    @Composable
    operator fun invoke() {
        BasketAddToCartMoreOrLessComponent(enabled = false, quantity = 10, maxQuantity = 10)
    }
}
