/*
 * Reads a basket's unavailable products, or deletes one by its gtin; both calls answer a list of
 * them, wrapped in a Result.
 */
package com.cysanex.fid.android.basket.data.api.datasources

import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts

interface BasketUnavailableProductsDataSource {
    suspend fun getUnavailableProducts(basketId: String): Result<List<BasketUnavailableProducts>>

    suspend fun deleteUnavailableProduct(basketId: String, gtin: String): Result<List<BasketUnavailableProducts>>
}
