package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

/**
 * Sets an offer's quantity in the current basket as the basket content update does, then, when asked, answers the
 * basket synchronised again.
 */
class BasketAddOfferToBasketUseCase @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val repository: BasketRepository,
) : AddOfferToBasket {

    override suspend fun invoke(params: AddOfferToBasket.Params): Result<Basket> {
        val basket = updateBasketContentUseCase(
            UpdateBasketContentUseCase.Params(offerId = params.offer.gtin.value, quantity = params.quantity)
        ).getOrElse { return Result.failure(it) }
        return if (params.synchronize) repository.synchronizeBasket() else Result.success(basket)
    }
}
