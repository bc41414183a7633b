/*
 * Counts the baskets for the currently selected store service, using the repository's current
 * basket list. With a selection, the count is the list filtered by that service's type; with none,
 * it falls back to a fixed value.
 */
package com.cysanex.fid.android.basket.domain.interactors

import extension.filterBasketsByServiceType
import repository.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketCountProvider
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject

class BasketGetBasketNumberUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase
) : BasketCountProvider {
    override suspend fun getBasketNumber(): Int {

        // getOrNull turns a failed selection lookup into null, so a failure takes the same branch
        // as no selection.
        val selectedService = serviceSelectionUseCase.invoke().getOrNull()?.storeServiceValue
        val baskets: List<Basket> = basketRepository.baskets.value

        return if (selectedService == null) {
            // Without a selected service, a home delivery NAL basket counts as one basket
            val hasInitialBasket = baskets.any { it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL }
            // The -1 appears only here; the filtered branch returns 0 when nothing matches.
            if (hasInitialBasket) 1 else -1
        } else {
            baskets.filterBasketsByServiceType(selectedService.serviceType).size
        }
    }
}
