/*
 * Bundles a basket entry's product details with an item string and two flags for showing optional
 * buttons.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.model

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails

data class ShopperAgentBasketUiModel(
    val productDetails: ShopperAgentProductDetails,
    val item: String,
    val displayDeleteButton: Boolean,
    val displaySimilarProductsButton: Boolean,
)
