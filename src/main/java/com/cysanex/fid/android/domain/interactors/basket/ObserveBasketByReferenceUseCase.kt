package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.Flow

/**
 * Interface of [suspend (String) -> Flow<Basket>] to provide baskets
 * by reference.
 */
interface ObserveBasketByReferenceUseCase : suspend (String) -> Flow<Basket> {
    /**
     * Input parameter of the [ObserveBasketByReferenceUseCase].
     */
    data class Param(val referenceId: String)
}
