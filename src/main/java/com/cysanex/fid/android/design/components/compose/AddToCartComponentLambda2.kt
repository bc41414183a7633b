/*
 * Renders AddToCartMoreOrLessComponent enabled, with quantity 4 and a maximum of 20.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val AddToCartComponentLambda2: @Composable () -> Unit = {
    AddToCartMoreOrLessComponent(
        enabled = true,
        quantity = 4,
        maxQuantity = 20,
    )
}
