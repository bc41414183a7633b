/*
 * Three-way basket state: loading, empty, or finished with a loaded Basket.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.basket.Basket

sealed interface BasketState {
    data object Loading : BasketState
    data object Empty : BasketState
    data class Finish(val basket: Basket) : BasketState
}
