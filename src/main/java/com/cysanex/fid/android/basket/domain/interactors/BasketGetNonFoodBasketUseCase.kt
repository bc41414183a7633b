/*
 * Exposes the repository's non-food delivery basket through BasketProvider, returning the
 * repository's Result unchanged, so a failure or a null basket reaches callers as it came.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketProvider
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

class BasketGetNonFoodBasketUseCase @Inject constructor(private val basketRepository: BasketRepository) :
    BasketProvider {
    override suspend operator fun invoke(): Result<Basket?> {
        return basketRepository.getNonFoodDeliveryBasket()
    }
}
