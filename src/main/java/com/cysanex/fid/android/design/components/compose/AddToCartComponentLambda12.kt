/*
 * Renders the image-style add-to-cart button disabled, wired to a click handler that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal object AddToCartComponentLambda12 {

    @Composable
    operator fun invoke() {
        AddToCartImageComponent(enabled = false, onClick = AddToCartComponentLambda12_1)
    }
}
