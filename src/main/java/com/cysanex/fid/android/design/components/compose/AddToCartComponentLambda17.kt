/*
 * Renders the full-width add-to-cart button with its default colors, isLoading set explicitly to
 * false, the fixed price string and a no-op click handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AddToCartComponentLambda17 {

    @Composable
    operator fun invoke() {
        AddToCartComponent(
            Modifier.fillMaxWidth(),
            false,
            price = "145,45€",
            isLoading = false,
            onClick = AddToCartComponentLambda17_1
        )
    }
}
