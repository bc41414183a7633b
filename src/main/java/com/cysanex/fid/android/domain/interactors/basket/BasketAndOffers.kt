package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.models.BundleModel
import app.basket3.BasketProductConsolidated

/**
 * Basket plus its screen data. numberOfBaskets is passed in separately, so nothing here keeps it
 * consistent with basketLists.
 */
data class BasketAndOffers(
    val basket: Basket,
    val bundles: List<BundleModel>,
    val offerProductModelsByCategory: Map<String, List<BasketProductConsolidated>>,
    val basketLists: List<BasketItemViewType>,
    val numberOfBaskets: Int,
    val isPromoCodeDisplayed: Boolean
)
