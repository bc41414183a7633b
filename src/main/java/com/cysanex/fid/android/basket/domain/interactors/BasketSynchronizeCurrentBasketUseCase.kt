/*
 * Synchronizes the current basket by first asking for the basket type and then handing the work to
 * the synchronizer for that type. If the type lookup fails, that failure is returned unchanged and
 * no synchronizer runs.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderSynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdSynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

class BasketSynchronizeCurrentBasketUseCase
    @Inject
    constructor(
        val additionalOrderSynchronizeCurrentBasketUseCase: AdditionalOrderSynchronizeCurrentBasketUseCase,
        val getBasketTypeUseCase: GetBasketTypeUseCase,
        val stdSynchronizeCurrentBasketUseCase: StdSynchronizeCurrentBasketUseCase,
    ) : SynchronizeCurrentBasketUseCase {
        override suspend operator fun invoke(): Result<Basket> =
            getBasketTypeUseCase()
                .mapCatching { basketType ->
                    when (basketType) {
                        // Only the additional-order type takes this branch. Every other BasketType
                        // value, including any added later, falls to the standard synchronizer.
                        // getOrThrow makes the chosen synchronizer's failure come back as this
                        // call's failed Result.
                        BasketType.BASKET_V4_ADDITIONAL_ORDER -> additionalOrderSynchronizeCurrentBasketUseCase()
                        else -> stdSynchronizeCurrentBasketUseCase()
                    }.getOrThrow()
                }
    }
