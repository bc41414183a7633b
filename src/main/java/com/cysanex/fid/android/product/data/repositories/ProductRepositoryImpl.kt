/*
 * Wraps a single product lookup from the data source as a cold flow that emits a loading state
 * first and then exactly one result. Both methods run the same fetch and differ only in which part
 * of the fetched product they pass on: the single offer or the mixed offers list.
 */
package com.cysanex.fid.android.product.data.repositories

import app.card.Result2
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.domain.repositories.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Deprecated("Use ProductsManagementRepository instead of this one. Will be removed")
class ProductRepositoryImpl @Inject constructor(
  apiSource: ProductsDataSource
) : ProductRepository {

  private val productsDataSource: ProductsDataSource = apiSource
  override suspend fun getOfferFlow(
    storeService: String,
    gtin: String,
    slotSlice: String
  ): Flow<Result2<Offer>> {

    // The flow is cold, so the fetch runs each time it is collected, not when this method is
    // called.
    return flow {
      // Loading is emitted before the suspending fetch so collectors can show progress while the
      // request runs.
      emit(Result2.Loading())
      val productResult = productsDataSource.getProduct(
        storeService = storeService,
        gtin = gtin,
        slotSlice = slotSlice
      )
      // Only a success carries data to map; the error passes through unchanged
      val result: Result2<Offer> = productResult.fold(
        onSuccess = { Result2.success(it.offer) },
        onFailure = { Result2.failure(it) }
      )
      emit(result)
    }
  }

  /**
   * Same request as getOfferFlow, but a success yields the product's mixedOffers list instead of
   * its single offer.
   */
  override suspend fun getOfferMixedProductsFlow(
    storeService: String,
    gtin: String,
    slotSlice: String
  ): Flow<Result2<List<Offer>>> {

      return flow {
        emit(Result2.Loading())
        val productResult = productsDataSource.getProduct(
          storeService = storeService,
          gtin = gtin,
          slotSlice = slotSlice
        )
        // Only a success carries data to map; the error passes through unchanged
        val result: Result2<List<Offer>> = productResult.fold(
          onSuccess = { Result2.success(it.mixedOffers) },
          onFailure = { Result2.failure(it) }
        )
        emit(result)
      }
    }
  }
