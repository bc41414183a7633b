/*
 * Declares the contract for applying a promotion code to one sub-basket, picked by its
 * subBasketId, returning a Basket result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.basket.Basket

interface AddPromoCodeUseCase : UseCaseWithParameter<AddPromoCodeUseCase.Param, Basket> {
    data class Param(
        val subBasketId: String,
        val promotionCode: String,
    )
}
