/*
 * Tells whether the basket for the selected store service holds products, by mapping the service
 * type to a basket type and summing the product counts of matching baskets.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.HasAlBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import javax.inject.Inject

class BasketHasAlBasketUseCase @Inject constructor(
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val basketRepository: BasketRepository
) : HasAlBasketUseCase {

    override suspend fun hasAlBasket(): Boolean {
        // A failed or empty service selection returns false before any basket is read.
        val selectedService = serviceSelectionUseCase().getOrNull()?.storeService ?: return false

        val expectedBasketType = when (selectedService.storeServiceType) {
            StoreServiceType.Clcv, StoreServiceType.Drive -> BasketType.BASKET_V4_DRIVE
            StoreServiceType.H1h3 -> BasketType.BASKET_V4_EXPRESS_DELIVERY
            // A null service type keeps the expected type null, so only baskets whose type is null
            // are counted.
            null -> null
        }

        // Reads the list's current value without waiting for updates; for example, drive baskets
        // with 0 and 3 products sum to 3, giving true.
        return basketRepository.basketListFlow.value.filter {
            it.type == expectedBasketType
        }.sumOf { it.productCount } > 0
    }
}
