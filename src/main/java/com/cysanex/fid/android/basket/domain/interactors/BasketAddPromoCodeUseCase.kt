package com.cysanex.fid.android.basket.domain.interactors

import app.basket3.PromotionCode
import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.models.basket.Basket
import repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketAddPromoCodeUseCase @Inject constructor(
    private val repository: BasketRepository
) : ApplyPromotionCode {
    override suspend operator fun invoke(
        param: ApplyPromotionCode.AddPromoCodeParams
    ): Result<Basket> {
        val basketResult = repository.g(
            PromotionCode(param.promotionCode),
            param.subBasketId
        )
        val exception = basketResult.exceptionOrNull()
        if (exception == null) {
            val basket = basketResult.getOrThrow()
            // A successful call can still carry basket error messages, and any message turns the
            // result into a failure.
            return if (basket.errorMessages.isEmpty()) {
                Result.success(basket)
            } else {
                // Only the first message is reported. Its code goes into AddPromoCodeThrowable
                // together with the submitted code.
                val firstWarning = basket.errorMessages.first()
                Result.failure(
                    AddPromoCodeThrowable(
                        promotionCode = param.promotionCode,
                        basketCode = firstWarning.codeValue
                    )
                )
            }
        } else {
            // Repository failures pass through unwrapped, unlike basket messages.
            return Result.failure(exception)
        }
    }
}
