/*
 * Removes a product, identified by the string parameter, from the current basket's unavailable
 * products, and returns a Result whose success carries no value.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository
import com.cysanex.fid.android.domain.interactors.basket.RemoveReplacedProductUseCase
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import javax.inject.Inject

class BasketRemoveReplacedProductUseCase @Inject constructor(
    private val basketUnavailableProductRepository: BasketUnavailableProductsRepository,
    private val basketRepository: BasketRepository,
) : RemoveReplacedProductUseCase {
    override suspend fun invoke(param: String): Result<Unit> {
        // With no current basket, or one without a reference id, it fails early with
        // NoBasketThrowable and the delete is never attempted.
        val basketId = basketRepository.getCurrentBasket()?.reference?.id
            ?: return Result.failure(NoBasketThrowable(""))

        // fold turns any success value into Unit and passes the failure's exception through
        // unchanged.
        return basketUnavailableProductRepository.deleteUnavailableProducts(basketId, param)
            .fold(
                onSuccess = { Result.success(Unit) },
                onFailure = { Result.failure(it) }
            )
    }
}
