package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

// Image add-to-cart button, enabled, with a click handler that does nothing.
internal val basketAddToCartImageContent: @Composable () -> Unit = {
    BasketAddToCartImageComponent(enabled = true, onClick = {})
}
