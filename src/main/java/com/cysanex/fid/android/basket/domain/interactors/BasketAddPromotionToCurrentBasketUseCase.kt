/*
 * Hands a PromotionCode to the repository's D call and turns the Result<Basket> it returns into
 * success only when the basket has no error messages. A repository failure is returned as is. A
 * basket that has messages becomes an AddPromoCodeThrowable built from the code text and the first
 * message's codeValue.
 */
package com.cysanex.fid.android.basket.domain.interactors

import app.basket3.PromotionCode
import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.domain.interactors.basket.ArgumentBasketInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketAddPromotionToCurrentBasketUseCase @Inject constructor(
    private val repository: BasketRepository
) : ArgumentBasketInteractor {
    override suspend fun invoke(param: PromotionCode): Result<Basket> =
        repository.D(param).let { basketResult->
            basketResult.exceptionOrNull().let { exception->
                if (exception == null) {
                    // This branch runs only when exceptionOrNull was null, so getOrThrow yields
                    // the basket and never throws.
                    basketResult.getOrThrow().let { basket->
                        if (basket.errorMessages.isEmpty())
                            // An empty errorMessages list is the only path to success: a basket
                            // with even one message fails, although D itself succeeded.
                            Result.success(basket)
                        else
                            basket.errorMessages.first().let { firstWarning->
                                Result.failure(
                                    AddPromoCodeThrowable(
                                        promoCode = param.code,
                                        errorCode = firstWarning.codeValue
                                    )
                                )
                            }
                    }
                } else {
                    // The original exception is not wrapped in AddPromoCodeThrowable, so callers
                    // can tell repository failures apart from baskets returned with error
                    // messages.
                    Result.failure(exception)
                }
            }
        }
}
