package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

// Quantity 4 out of a maximum of 20.
internal val addToCartMoreOrLessContent: @Composable () -> Unit = {
    AddToCartMoreOrLessComponent(enabled = false, quantity = 4, maxQuantity = 20)
}
