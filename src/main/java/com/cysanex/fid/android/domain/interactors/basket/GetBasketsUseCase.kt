/*
 * Loads baskets with a computed summary, wrapped in Result; the basket types argument defaults to
 * an empty list.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary

interface GetBasketsUseCase {
    suspend operator fun invoke(basketTypes: List<BasketType> = listOf()): Result<BasketsWithComputedSummary>
}
