package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.design.components.compose.basket.BasketItemViewType
import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Basket plus its screen data: the rows of its products (headers and products, see toViewType),
 * the names of the products with a recoverable offer, and whether one of them contains alcohol.
 */
data class BasketAndOffers(
    val basket: Basket,
    val itemViews: List<BasketItemViewType>,
    val recoverableOffersName: List<String>,
    val containsAlcohol: Boolean
)
