/*
 * Shows the small product card button in the IDE preview for an empty basket, placed inside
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
private fun ProductCardButtonSComponentPreviewInBasket0() {
    RowPreview {
        // Quantity 0 against stock 10 is the empty-basket case, and this is the only shown button
        // preview that sets isLeadCard to true.
        ProductCardButtonSComponent(
            addToCartState = AddToCartState.ProductCardButtonSize(quantity = 0, stock = 10),
            modifier = Modifier.padding(16.dp),
            isLeadCard = true,
        )
    }
}
