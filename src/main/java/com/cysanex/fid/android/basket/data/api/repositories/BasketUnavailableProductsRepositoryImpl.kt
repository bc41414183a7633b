/*
 * Implements the basket unavailable-products repository by forwarding each call directly to its
 * data source. There is no caching, mapping or error handling here, so both operations return the
 * data source's Result unchanged.
 */
package com.cysanex.fid.android.basket.data.api.repositories

import com.cysanex.fid.android.basket.data.api.datasources.BasketUnavailableProductsDataSource
import com.cysanex.fid.android.basket.domain.repositories.BasketUnavailableProductsRepository
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import javax.inject.Inject

class BasketUnavailableProductsRepositoryImpl @Inject constructor(
   private val basketUnavailableProductsDataSource: BasketUnavailableProductsDataSource,
) : BasketUnavailableProductsRepository {

   override suspend fun getUnavailableProductsByBasketId(basketId: String): Result<List<BasketUnavailableProducts>> =
      basketUnavailableProductsDataSource.getUnavailableProducts(basketId)

   /**
    * Removes the product identified by gtin from the given basket and returns the list the data
    * source gives back.
    */
   override suspend fun deleteUnavailableProducts(basketId: String, gtin: String): Result<List<BasketUnavailableProducts>> =
      basketUnavailableProductsDataSource.deleteUnavailableProduct(basketId, gtin)
}
