/*
 * Applies a promotion code to one sub-basket and turns the repository's answer into success or a
 * specific failure.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeNalAndMktpUseCase
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.basket.PromotionCode
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import javax.inject.Inject

class AddPromoCodeNalAndMktpImpl @Inject constructor(
    private val basketRepository: BasketRepository
) : AddPromoCodeNalAndMktpUseCase {
    override suspend fun invoke(subBasketId: String, promotionCode: String): Result<BasketsWithComputedSummary> {
        val result = basketRepository.addPromotionCodeBySubBasketId(PromotionCode(promotionCode), subBasketId)
        // A repository failure returns early with its original throwable.
        val basketSummary = result.getOrElse { return Result.failure(it) }
        // If the returned summary no longer holds a basket with this reference id, the outcome is
        // an empty-basket failure.
        val basket = basketSummary.baskets.firstOrNull { it.reference.id == subBasketId }
            ?: return Result.failure(EmptyBasketThrowable())

        // Success requires the matched sub-basket to report no error messages.
        if (basket.errorMessages.isEmpty()) {
            return Result.success(basketSummary)
        } else {
            // Only the first message's code is kept, so two messages give a failure built from the
            // entered code and the first code.
            val errorMessage = basket.errorMessages.first()
            return Result.failure(AddPromoCodeThrowable(promotionCode, errorMessage.code))
        }
    }
}
