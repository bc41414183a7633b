package com.cysanex.fid.android.basket.domain.interactors

import repository.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GtinIntegerInteractor
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject

class BasketGetOfferCountInBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : GtinIntegerInteractor {

    override suspend fun invoke(param: Gtin): Result<Int> {
        // Uses the cached basket first and fetches only when it is null; a failed fetch counts as
        // no basket.
        val basket =
            repository.currentBasket.value ?: repository.fetchCurrentBasket().getOrNull()
        return runCatching {
            // Yields 0 when there is no basket or no offer matches this GTIN.
            basket?.offers?.find { it.gtin.value == param }?.quantity ?: 0
        }
    }

}
