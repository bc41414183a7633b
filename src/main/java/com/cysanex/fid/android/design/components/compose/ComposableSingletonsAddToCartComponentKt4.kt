package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

// Quantity already at its maximum of 4.
internal val addToCartMoreOrLessMaxQuantityContent: @Composable () -> Unit = {
    AddToCartMoreOrLessComponent(enabled = false, quantity = 4, maxQuantity = 4)
}
