/*
 * Switches the current basket's facility service through the API, then updates the cache from the
 * response to produce the new Basket.
 */
package com.cysanex.fid.android.basket.data.api.repositories

import com.cysanex.fid.android.domain.models.basket.Basket

internal suspend fun BasketRepositoryImpl.switchFacilityServiceBasket(
    facilityServiceId: String,
    currentBasket: Basket
): Result<Basket> {
    val result = apiDataSource.switchFacilityService(facilityServiceId, currentBasket.reference)
    // API failures return early with their original exception, so the cache update never runs.
    if (result.isFailure) {
        return Result.failure(result.exceptionOrNull()!!)
    }

    return runCatching {
        callUpdateCacheWithBasketList(result.getOrThrow())
    }
}
