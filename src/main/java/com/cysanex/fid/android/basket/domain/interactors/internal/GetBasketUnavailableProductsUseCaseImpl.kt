/*
 * Loads the unavailable products of the user's current basket. It reads the current basket's
 * reference id from the basket repository and asks the unavailable-products repository for that
 * basket's products. When there is no current basket or it has no id, it returns a
 * NoBasketThrowable failure without querying.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import javax.inject.Inject

class GetBasketUnavailableProductsUseCaseImpl @Inject constructor(
    private val basketUnavailableProductsRepository: BasketUnavailableProductsRepository,
    private val basketRepository: BasketRepository
) : GetUnavailableProductsUseCase {
    /**
     * The return type lets a success hold a null list, and this method passes that through
     * unchanged.
     */
    override suspend fun invoke(): Result<List<BasketUnavailableProducts>?> {
        val basketId = (basketRepository.getCurrentBasket())?.reference?.id
        return if (basketId!=null){
            basketUnavailableProductsRepository.getUnavailableProductsByBasketId(basketId)
        }else{
            Result.failure(NoBasketThrowable(""))
        }
    }
}
