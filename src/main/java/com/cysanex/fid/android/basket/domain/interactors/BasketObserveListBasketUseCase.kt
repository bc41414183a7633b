/*
 * Exposes the repository's basket list flow, narrowed to additional-order baskets when the current
 * basket is of that type.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BasketObserveListBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
    private val getCurrentBasketUseCase: GetCurrentBasketUseCase
): ObserveListBasketUseCase {
    override suspend fun invoke(): Flow<List<Basket>> {
        // The current basket is read once per invoke call, so the filtering choice stays fixed for
        // the returned flow's lifetime.
        val basket = getCurrentBasketUseCase.invoke()
        // A null current basket falls through to the unfiltered list.
        if (basket?.type == BasketType.BASKET_V4_ADDITIONAL_ORDER)
            return repository.basketListFlow.map {
                // Any list with no additional-order basket is emitted as an empty list rather than
                // skipped.
                it.filter {
                    it.type == BasketType.BASKET_V4_ADDITIONAL_ORDER
                }
            }
        return repository.basketListFlow
    }

}
