/*
 * Removes a promo code through the repository, then returns the basket from the resulting summary
 * whose reference id equals that code.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.io.EmptyBasketThrowable
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class BasketRemovePromoCodeUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
) : RemovePromoCodeUseCase {
    override suspend operator fun invoke(promoCode: String): Result<Basket> =
        basketRepository.removePromotionCodeByReference(promoCode).mapCatching { summary ->
            summary.baskets.firstOrNull { it.reference.id == promoCode } ?: throw EmptyBasketThrowable()
        }
}
