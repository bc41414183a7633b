/*
 * Renders AddToCartDisabledComponent at full width; it is given no price, loading flag or click
 * handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val AddToCartComponentLambda26: @Composable () -> Unit = {
    AddToCartDisabledComponent(
        modifier = Modifier.fillMaxWidth(),
    )
}
