/*
 * Closed set of basket states for a product card, where only InBasket carries data: a quantity and
 * its maximum.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

sealed interface BasketSModel {
    object SubstituteBasket: BasketSModel
    data class InBasket(
        val quantity: Int,
        val maxQuantity: Int,
    ): BasketSModel
    object SeeMore: BasketSModel
    object Loading: BasketSModel
    object Hidden: BasketSModel
}
