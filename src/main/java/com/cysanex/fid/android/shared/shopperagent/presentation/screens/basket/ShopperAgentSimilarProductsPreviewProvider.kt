/*
 * Supplies preview rows for the similar-products list. There is one row for each value of
 * ShopperAgentSimilarProductsState, each built from a preview basket model.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.previewShopperAgentBasketUiModel

/** The similar-products preview's rows: one product in each state. */
internal class ShopperAgentSimilarProductsPreviewProvider : PreviewParameterProvider<ShopperAgentSimilarProductUiModel> {
    /**
     * mapIndexed gives each row a distinct GTIN from its position, "0", "1" and so on in enum
     * declaration order. Only the preview model's productDetails is kept, paired with the state.
     */
    override val values: Sequence<ShopperAgentSimilarProductUiModel> =
        ShopperAgentSimilarProductsState.values().asSequence().mapIndexed { index, state ->
            ShopperAgentSimilarProductUiModel(previewShopperAgentBasketUiModel(gtin = Gtin("$index")).productDetails, state)
        }
}
