/*
 * Deletes an unavailable product from the user's current basket. It reads the current basket's
 * reference id from the basket repository, then hands that id and the given string to the
 * unavailable-products repository. When there is no current basket or it has no id, it returns a
 * NoBasketThrowable failure and deletes nothing.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository
import com.cysanex.fid.android.domain.interactors.basket.DeleteUnavailableProductUseCase
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import javax.inject.Inject

class DeleteUnavailableProductUseCaseImpl @Inject constructor(
    private val basketUnavailableProductsRepository: BasketUnavailableProductsRepository,
    private val basketRepository: BasketRepository
) : DeleteUnavailableProductUseCase {
    override suspend fun invoke(param: String): Result<List<BasketUnavailableProducts>> {
        val basketId = basketRepository.getCurrentBasket()?.reference?.id
        return if (basketId != null) {
            // The repository's Result, which holds the remaining list on success, is returned
            // unchanged.
            basketUnavailableProductsRepository.deleteUnavailableProducts(basketId, param)
        } else {
            Result.failure(NoBasketThrowable(""))
        }
    }
}
