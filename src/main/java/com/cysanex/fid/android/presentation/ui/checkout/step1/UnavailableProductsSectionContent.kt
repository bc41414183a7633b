/*
 * Renders basket products that are unavailable at checkout as cards with a replacement action. The
 * product list and callback are fixed at construction. Invoking it draws nothing while collapsed,
 * otherwise one card per product; a click passes that product's Gtin to the callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.unavailableProductComponent
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize

internal class UnavailableProductsSectionContent(
    private val unavailableProductList: List<BasketProductConsolidated>,
    private val onReplacementClick: (Gtin) -> Unit,
) {
    // Shows one card per unavailable product while the section is expanded.
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        collapsed: Boolean,
    ) {
        // When collapsed, no cards are composed at all.
        if (collapsed) return
        unavailableProductList.forEach { product ->
            val name = product.productPlp2.name
            // Uses the first small picture's path, or an empty string when there is no small-size
            // entry or its list is empty.
            val img = product.productPlp2.pictures.get(PictureSize.Small)?.firstOrNull()?.pathText ?: ""
            unavailableProductComponent(
                imageUri = img,
                title = name,
                onReplacementClick = { onReplacementClick(product.productPlp2.gtin) }
            )
        }
    }
}
