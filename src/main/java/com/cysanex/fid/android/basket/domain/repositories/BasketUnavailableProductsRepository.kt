/*
 * Two suspend calls on a basket's unavailable products, both keyed by basket id and returning a
 * Result.
 */
package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts

interface BasketUnavailableProductsRepository {
    suspend fun deleteUnavailableProducts(basketId: String, gtin: String): Result<List<BasketUnavailableProducts>>

    suspend fun getUnavailableProductsByBasketId(basketId: String): Result<List<BasketUnavailableProducts>>
}
