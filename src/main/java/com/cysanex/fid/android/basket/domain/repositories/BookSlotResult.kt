package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Books the slot for the current basket and updates the cache with the returned basket list.
 * Failures of the cache update are wrapped in the returned Result.
 */
suspend fun BasketRepository.bookSlotResult(
    slotId: String,
    currentBasket: Basket
): Result<Basket> {
    // A failed booking leaves the cache untouched; exceptions from the cache update become a
    // failed Result.
    return apiDataSource.bookSlot(slotId, currentBasket.id)
        .mapCatching { baskets ->
            updateCacheWithBasketList(baskets)
        }
}
