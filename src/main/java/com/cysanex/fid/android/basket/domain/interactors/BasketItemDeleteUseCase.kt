package com.cysanex.fid.android.basket.domain.interactors

import app.basket2.BasketItemUseCase
import repository.BasketRepository
import javax.inject.Inject

class BasketItemDeleteUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : BasketItemUseCase {

    override suspend fun invoke(params: BasketItemUseCase.BasketItemParams): Result<Unit> {
        val deleteResult = basketRepository.deleteItem(
            gtin = params.productGtin,
            basketReference = params.basketReferenceId,
            forceDelete = false
        )
        // Discards the returned value so callers see only success or the repository's original
        // failure.
        return deleteResult.map { }
    }
}
