/*
 * Books a slot against the current basket's reference through the API, then updates the cache from
 * the response to produce the returned Basket.
 */
package com.cysanex.fid.android.basket.data.api.repositories

import com.cysanex.fid.android.domain.models.basket.Basket

internal suspend fun BasketRepositoryImpl.bookSlotBasket(
    slotId: String,
    currentBasket: Basket
): Result<Basket> {
    val result = apiDataSource.bookSlot(slotId, currentBasket.reference)
    if (result.isFailure) {
        return Result.failure(result.exceptionOrNull()!!)
    }

    // Any error thrown while updating the cache becomes a failed Result instead of being thrown.
    return runCatching {
        callUpdateCacheWithBasketList(result.getOrThrow())
    }
}
