/*
 * Draws the product card's add-to-cart button inside a Column, inset 16dp at the start and 4dp at
 * the bottom.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.AddToCartState

// ADD TO CART BUTTON with padding
internal object RenderAddToCartButton {

    @Composable
    fun ColumnScope.renderAddToCartButton() {
        // It takes no arguments, so each call passes the same Default state and the same padding.
        NewProductCardsButtonComponent(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 4.dp),
            addToCartState = AddToCartState.Default
        )
    }
}
