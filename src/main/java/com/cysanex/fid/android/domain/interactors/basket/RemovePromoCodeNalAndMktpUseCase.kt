/*
 * Takes a promo code string and answers, inside a Result, the baskets with their computed summary.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary

interface RemovePromoCodeNalAndMktpUseCase {
    suspend operator fun invoke(promoCode: String): Result<BasketsWithComputedSummary>
}
