/*
 * Returns the repository's current basket as is, so a null result reaches callers unchanged and
 * they must handle it.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

class BasketGetCurrentBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : GetCurrentBasketUseCase {
    override suspend operator fun invoke(): Basket? = basketRepository.getCurrentBasket()
}
