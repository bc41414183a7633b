/*
 * Renders BasketAddToCartImageComponent disabled, with a no-op object as its delete handler.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val AddToCartComponentLambda28: @Composable () -> Unit = {
    BasketAddToCartImageComponent(
        enabled = false,
        onDeleteClicked = AddToCartComponentLambda28Empty,
    )
}
