/*
 * Updates basket content by looking up the current basket type and handing the params to one of
 * two update use cases: the additional-order one for BASKET_V4_ADDITIONAL_ORDER, the standard one
 * for any other type. A failure from the lookup or from the chosen delegate comes back as a failed
 * Result.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderUpdateBasketContentUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdUpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class BasketUpdateBasketContentUseCase @Inject constructor(
    private val getBasketTypeUseCase: GetBasketTypeUseCase,
    private val additionalOrderUpdateBasketContentUseCase: AdditionalOrderUpdateBasketContentUseCase,
    private val stdUpdateBasketContentUseCase: StdUpdateBasketContentUseCase
) : UpdateBasketContentUseCase {

    override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
        // A failed type lookup is returned as it is, so neither delegate runs.
        val basketType = getBasketTypeUseCase().getOrElse { return Result.failure(it) }
        return runCatching {
            // Calling getOrThrow inside runCatching turns a delegate's failure back into a failed
            // Result with the same exception.
            when (basketType) {
                BasketType.BASKET_V4_ADDITIONAL_ORDER ->
                    additionalOrderUpdateBasketContentUseCase(
                        params
                    ).getOrThrow()
                else ->
                    stdUpdateBasketContentUseCase(params).getOrThrow()
            }
        }
    }
}
