/*
 * Pairs product details with a ShopperAgentSimilarProductsState and an item string that defaults
 * to empty.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.model

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails

data class ShopperAgentSimilarProductUiModel(
    val model: ShopperAgentProductDetails,
    val state: ShopperAgentSimilarProductsState,
    val item: String = "",
)
