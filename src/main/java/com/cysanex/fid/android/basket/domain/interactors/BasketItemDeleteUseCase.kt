/*
 * Deletes one item from the basket named by its reference through the repository. The repository's
 * Result is then mapped onto DeleteItemBasketUseCaseResult, so callers match on Success or Error
 * and never handle the Result themselves.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.product.DeleteItemBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.DeleteItemBasketUseCaseResult
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject

class BasketItemDeleteUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : DeleteItemBasketUseCase {

    override suspend fun invoke(gtin: Gtin, basketReference: BasketReference): DeleteItemBasketUseCaseResult {
        // The Gtin wrapper is unwrapped here, so the repository receives its plain value rather
        // than the Gtin type.
        val deleteResult = basketRepository.deleteItem(
            gtin = gtin.value,
            basketReference = basketReference
        )
        // Callers see the answer's baskets, or only that the repository failed.
        return deleteResult.fold(
            onSuccess = { DeleteItemBasketUseCaseResult.Success(it) },
            onFailure = { DeleteItemBasketUseCaseResult.Error }
        )
    }
}
