/*
 * Holds one ShopperAgentSimilarProductsItemList sample built from the preview basket model's
 * product details and marked with the Selected state.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.previewShopperAgentBasketUiModel

internal object `ComposableSingletons$ShopperAgentSimilarProductsItemListKt` {
    /**
     * previewShopperAgentBasketUiModel is called each time this lambda runs, and only its
     * productDetails are kept. The state is fixed at Selected.
     */
    internal val `lambda$_1838559295`: @Composable () -> Unit = {
        ShopperAgentSimilarProductsItemList(
            similarProductUiModel =
                ShopperAgentSimilarProductUiModel(
                    productDetails = previewShopperAgentBasketUiModel().productDetails,
                    state = ShopperAgentSimilarProductsState.Selected
                )
        )
    }
}
