/*
 * Models the loading of baskets and offers as one of three states: loading, a list of results, or
 * an error.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.interactors.basket.BasketAndOffers

sealed interface BasketAndOffersState {
    /**
     * Loading holds no data, so it is a single object.
     */
    data object Loading : BasketAndOffersState

    data class Success(val basketsAndOffers: List<BasketAndOffers>) : BasketAndOffersState

    data class Error(val error: BasketAndOffersErrors) : BasketAndOffersState
}
