/*
 * Shows the small product card button in the IDE preview with items already in the basket, inside
 * RowPreview with 16 dp padding.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
private fun ProductCardButtonSComponentPreviewInBasket5() {
    RowPreview {
        // Quantity 5 lies between 0 and stock 10, so neither limit is reached, and isLeadCard
        // keeps its default.
        ProductCardButtonSComponent(
            addToCartState = AddToCartState.ProductCardButtonSize(quantity = 5, stock = 10),
            modifier = Modifier.padding(16.dp),
        )
    }
}
