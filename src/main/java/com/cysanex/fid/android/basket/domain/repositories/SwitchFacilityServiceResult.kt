package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Switches the facility service of the current basket and updates the cache with the returned basket list.
 * Failures of the cache update are wrapped in the returned Result.
 */
suspend fun BasketRepository.switchFacilityServiceResult(
    facilityServiceId: String,
    currentBasket: Basket
): Result<Basket> {
    // A failed switch never reaches the cache update; anything that update throws is returned as a
    // failed Result.
    return apiDataSource.switchFacilityService(facilityServiceId, currentBasket.id)
        .mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }
}
