/*
 * Applies a promo code to the basket with the given id; a failure comes back inside the Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary

interface AddPromoCodeNalAndMktpUseCase {
    suspend operator fun invoke(promoCode: String, basketId: String): Result<BasketsWithComputedSummary>
}
