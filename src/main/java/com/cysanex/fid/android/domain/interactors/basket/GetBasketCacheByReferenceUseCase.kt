/*
 * Function type that returns a basket for the reference id in Param, without Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface GetBasketCacheByReferenceUseCase : suspend (GetBasketCacheByReferenceUseCase.Param) -> Basket {
    data class Param(val referenceId: String)
}
