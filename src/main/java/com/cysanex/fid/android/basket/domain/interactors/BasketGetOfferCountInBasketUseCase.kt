/*
 * Reports how many units of one GTIN sit in the basket's offers, using the basket already held in
 * basketFlow and fetching only when none is held.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetOfferCountInBasketUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject

class BasketGetOfferCountInBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : GetOfferCountInBasketUseCase {

    override suspend fun invoke(param: Gtin): Result<Int> {
        val basket =
            repository.basketFlow.value ?: repository.fetchBasket().getOrNull()
        return runCatching {
            // A missing basket, a failed fetch or an absent offer all give a successful Result of
            // 0.
            basket?.bffOffers?.find { it.identifier.gtin == param }?.quantity ?: 0
        }
    }

}
