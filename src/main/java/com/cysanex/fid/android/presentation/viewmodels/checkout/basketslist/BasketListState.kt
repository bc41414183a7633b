/*
 * Defines the basket list screen states: not yet started, loading, baskets with their total
 * prices, an empty result, or an error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.state.BasketWithTotalPrice

internal sealed interface BasketListState {

    data object Uninitialized : BasketListState

    data object Loading : BasketListState

    data class BasketList(
        val baskets: List<BasketWithTotalPrice>,
    ) : BasketListState

    /**
     * Records whether the user is disconnected or new; withBackToBasket defaults to null when
     * there is no basket to return to.
     */
    data class EmptyList(
        val isDisconnected: Boolean,
        val isNewUser: Boolean,
        val withBackToBasket: Basket? = null,
    ) : BasketListState

    data object Error : BasketListState
}
