/*
 * Retrieves the current basket by first looking up the basket type and then delegating to the
 * retrieval use case for that type. A failure from the type lookup or from the chosen retrieval
 * comes back as a failed Result.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderRetrieveBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdRetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class BasketRetrieveBasketUseCase @Inject constructor(
    private val additionalOrderRetrieveBasketUseCase: AdditionalOrderRetrieveBasketUseCase,
    private val getBasketTypeUseCase: GetBasketTypeUseCase,
    private val stdRetrieveBasketUseCase: StdRetrieveBasketUseCase,
) : RetrieveBasketUseCase {
    override suspend operator fun invoke(): Result<Basket> =
        getBasketTypeUseCase().mapCatching {
            when(it) {
                // Only the additional-order type has its own retrieval, and every other BasketType
                // value takes the standard path. getOrThrow lets mapCatching flatten the inner
                // Result into one.
                BasketType.BASKET_V4_ADDITIONAL_ORDER -> additionalOrderRetrieveBasketUseCase().getOrThrow()
                else -> stdRetrieveBasketUseCase().getOrThrow()
            }
        }
}
