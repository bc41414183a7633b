/*
 * Returns the offers of the basket whose reference id matches the parameter, read from the flow's
 * current value without suspending.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.GetBasketItemListUseCase
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import javax.inject.Inject

class BasketGetBasketItemListUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : GetBasketItemListUseCase {
    override operator fun invoke(param: String): List<OfferLegacy> {
        // An unknown id or missing offers gives an empty list, never an error.
        return this.basketRepository.basketListFlow.value.firstOrNull { it.reference.id == param }?.offers.orEmpty()
    }
}
