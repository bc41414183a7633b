/*
 * Renders AddToCartComponent at full width and not loading, with a fixed euro price string and a
 * no-op add action.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val AddToCartComponentLambda21: @Composable () -> Unit = {
    AddToCartComponent(
        modifier = Modifier.fillMaxWidth(),
        isLoading = false,
        price = "145,45€",
        onAddToCart = AddToCartComponentLambda21Empty,
    )
}
