/*
 * Shows the small product card button in the IDE preview for the substitution state, inside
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
private fun ProductCardButtonSComponentPreviewSubstitute() {
    RowPreview {
        // Substitution is passed as an object, so it carries no quantity or stock to render.
        ProductCardButtonSComponent(
            addToCartState = AddToCartState.Substitution,
            modifier = Modifier.padding(16.dp),
        )
    }
}
