/*
 * Adds a promotion code to one sub-basket through the repository and reduces the outcome to a
 * Result<Basket>. A repository failure is passed on unchanged. A basket that comes back with error
 * messages becomes a failure that carries the promo code and the first message's code, so success
 * means a basket with no error messages.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketAddPromoCodeUseCase @Inject constructor(
    private val repository: BasketRepository
) : AddPromoCodeUseCase {
    override suspend operator fun invoke(
        param: AddPromoCodeUseCase.Param
    ): Result<Basket> {
        val basketResult = repository.addPromotionCodeBySubBasketId(
            param.promotionCode,
            param.subBasketId
        )
        val exception = basketResult.exceptionOrNull()
        if (exception == null) {
            // getOrThrow cannot throw here, because the exception was checked for null just above.
            val basket = basketResult.getOrThrow()
            return if (basket.errorMessages.isEmpty()) {
                Result.success(basket)
            } else {
                // Only the first message is reported: with two messages, the failure carries the
                // first one's code and the second is dropped.
                val firstWarning = basket.errorMessages.first()
                Result.failure(
                    AddPromoCodeThrowable(
                        promoCode = param.promotionCode,
                        errorCode = firstWarning.code
                    )
                )
            }
        } else {
            return Result.failure(exception)
        }
    }
}
