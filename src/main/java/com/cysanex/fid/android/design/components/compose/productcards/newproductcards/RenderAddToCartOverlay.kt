/*
 * Shows the add-to-cart overlay with every argument left at its default; as a BoxScope extension
 * it can only be called inside a Box's content.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent

// OVERLAY with default arguments
internal object RenderAddToCartOverlay {

    @Composable
    fun BoxScope.renderAddToCartOverlay() {
        AddToCartOverlayComponent()
    }
}
