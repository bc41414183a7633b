/*
 * Removes the promotion code from a single sub-basket by handing its id to the basket repository,
 * with no checks of its own.
 */
package com.cysanex.fid.android.basket.domain

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeNalAndMktpUseCase
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import javax.inject.Inject

class RemovePromoCodeNalAndMktpImpl @Inject constructor(
    private val basketRepository: BasketRepository,
) : RemovePromoCodeNalAndMktpUseCase {

    override suspend fun invoke(subBasketId: String): Result<BasketsWithComputedSummary> {
        // The id is passed to a removal keyed by reference, and its Result, failure included, is
        // returned unchanged.
        return basketRepository.removePromotionCodeByReference(subBasketId)
    }
}
