/*
 * Maps a basket reference id to a Basket, returned directly rather than inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface GetBasketUseCase : suspend (GetBasketUseCase.Param) -> Basket {
    data class Param(val referenceId: String)
}
