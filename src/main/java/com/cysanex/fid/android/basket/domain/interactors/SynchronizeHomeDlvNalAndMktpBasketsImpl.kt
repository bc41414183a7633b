/*
 * Synchronizes the non-food baskets of the BASKET_V4_HOME_DELIVERY_NAL and BASKET_V4_MARKETPLACE
 * types through the repository and returns the resulting baskets with computed summary.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeHomeDlvNalAndMktpBaskets
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import javax.inject.Inject

class SynchronizeHomeDlvNalAndMktpBasketsImpl @Inject constructor (private val basketRepository: BasketRepository) : SynchronizeHomeDlvNalAndMktpBaskets {
    override suspend fun invoke(): Result<BasketsWithComputedSummary> {
        // Only these two types are requested, in this order, so baskets of other types are not
        // synchronized by this call.
        val basketTypesToGet = mutableListOf(
            BasketType.BASKET_V4_HOME_DELIVERY_NAL,
            BasketType.BASKET_V4_MARKETPLACE)
        return basketRepository.synchronizeNonFoodBaskets(basketTypesToGet)
    }
}
