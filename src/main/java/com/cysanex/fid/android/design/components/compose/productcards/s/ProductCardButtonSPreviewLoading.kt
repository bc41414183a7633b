/*
 * Shows the small product card button in the IDE preview while its add-to-cart state is loading,
 * inside RowPreview with 16 dp padding.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
private fun ProductCardButtonSComponentPreviewLoading() {
    RowPreview {
        // Loading is passed as an object with no quantity or stock.
        ProductCardButtonSComponent(
            addToCartState = AddToCartState.Loading,
            modifier = Modifier.padding(16.dp),
        )
    }
}
