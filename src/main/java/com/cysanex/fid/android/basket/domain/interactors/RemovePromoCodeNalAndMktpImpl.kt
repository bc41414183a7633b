/*
 * Removes the promotion code from one sub-basket, given by its id, and returns the resulting
 * baskets with computed summary.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeNalAndMktpUseCase
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import javax.inject.Inject

class RemovePromoCodeNalAndMktpImpl @Inject constructor (private val basketRepository: BasketRepository) : RemovePromoCodeNalAndMktpUseCase {
    override suspend fun invoke(subBasketId: String): Result<BasketsWithComputedSummary> {
        // Nothing is checked here; the id and any failure go to and from the repository untouched.
        return basketRepository.removePromotionCodeByReference(subBasketId)
    }
}
