/*
 * The basket type is looked up first. A failed lookup is returned as it is and neither delete
 * runs. Inside mapCatching, getOrThrow rethrows the chosen use case's failure so that it becomes
 * the returned failure, and the Boolean of a success is that use case's own answer.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderDeleteCurrentBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdBasketDeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

/** Deletes the basket in use: an additional order's through its own use case, any other the standard way. */
class BasketDeleteCurrentBasketUseCase @Inject constructor(
    private val stdBasketDeleteCurrentBasketUseCase: StdBasketDeleteCurrentBasketUseCase,
    private val additionalOrderDeleteCurrentBasketUseCase: AdditionalOrderDeleteCurrentBasketUseCase,
    private val getBasketTypeUseCase: GetBasketTypeUseCase,
) : DeleteCurrentBasketUseCase {
    override suspend operator fun invoke(): Result<Boolean> =
        getBasketTypeUseCase().mapCatching {
            when (it) {
                // Only BASKET_V4_ADDITIONAL_ORDER is routed apart; every other type, NONE
                // included, takes the standard delete.
                BasketType.BASKET_V4_ADDITIONAL_ORDER -> additionalOrderDeleteCurrentBasketUseCase().getOrThrow()
                else -> stdBasketDeleteCurrentBasketUseCase().getOrThrow()
            }
        }
}
