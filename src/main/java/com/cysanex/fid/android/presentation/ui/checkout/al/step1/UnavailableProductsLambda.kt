/*
 * Builds composable column content that, unless collapsed, shows one unavailable-product card per
 * basket item and sends a tapped card's GTIN to the replacement callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import app.basket3.BasketProductConsolidated
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.unavailableProductComponent
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize

fun unavailableProductsLambda(
    unavailableProductList: List<BasketProductConsolidated>,
    onReplacementClick: (Gtin) -> Unit
): @Composable ColumnScope.(Boolean) -> Unit = { collapsed ->
    if (!collapsed) {
        // Cards follow list order, and an empty list draws nothing.
        unavailableProductList.forEach {
            // The picture is the first small picture's path, with a fallback when that size or
            // entry is missing.
            unavailableProductComponent(
                picture = it.productPlp.pictures[PictureSize.Small]?.getOrNull(0)?.pathText ?: "",
                label = it.productPlp.name,
                onClick = { onReplacementClick(Gtin.of(it.productPlp.gtin)) }
            )
        }
    }
}
