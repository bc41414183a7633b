/*
 * Renders AddToCartComponent at full width and not loading, passing an empty price string and a
 * no-op add-to-cart handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val AddToCartComponentLambda24: @Composable () -> Unit = {
    AddToCartComponent(
        modifier = Modifier.fillMaxWidth(),
        isLoading = false,
        price = "",
        onAddToCart = AddToCartComponentLambda24Empty,
    )
}
