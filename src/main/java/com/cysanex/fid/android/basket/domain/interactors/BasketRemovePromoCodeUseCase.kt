package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import repository.BasketRepository

/**
 * The code goes straight to the repository, with no basket permission check first, and its Result
 * comes back unchanged.
 */
class BasketRemovePromoCodeUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
) : StringBasketInteractor {
    override suspend operator fun invoke(promoCode: String): Result<Basket> =
        basketRepository.removePromoCode(promoCode)
}
