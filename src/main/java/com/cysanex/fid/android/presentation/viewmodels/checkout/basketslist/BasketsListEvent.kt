/*
 * Events of the baskets list: open a basket's detail with its type, optional reference id and full
 * non-food flag, or report a detected marketplace.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.BasketType

sealed interface BasketsListEvent {
    data class NavigateToBasketDetail(
        val basketType: BasketType,
        val referenceId: String?,
        val isBasketFullNonFood: Boolean
    ) : BasketsListEvent

    data object MarketPlaceDetected : BasketsListEvent
}
