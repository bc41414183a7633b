/*
 * Draws the add-to-cart overlay inside a Box scope by calling AddToCartOverlayComponent with all
 * of its default arguments.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent

object ProductCardSBaseLambda14 {
    @Composable
    fun BoxScope.renderAddToCartOverlay() = AddToCartOverlayComponent()
}
