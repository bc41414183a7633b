/*
 * Renders the quantity add-to-cart component at full width, with its two positional arguments set
 * to false and 1.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AddToCartComponentLambda13 {

    @Composable
    operator fun invoke() {
        AddToCartWithQuantityComponent(Modifier.fillMaxWidth(), false, 1)
    }
}
