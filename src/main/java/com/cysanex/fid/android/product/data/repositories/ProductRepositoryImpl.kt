package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.ProductRepository
import types.ResultL
import types.toResult

@Deprecated("Use ProductsManagementRepository instead of this one. Will be removed")
class ProductRepositoryImpl @Inject constructor(
  apiSource: ProductsDataSource
) : ProductRepository {

  private val productsDataSource: ProductsDataSource = apiSource
  /**
   * This emits exactly two values: Loading, then either the product's offer or the error from the
   * request.
   */
  override suspend fun getOfferFlow(
    storeService: String,
    gtin: String,
    slotSlice: String
  ): Flow<ResultL<Offer>> {

    return flow {
      // Loading is emitted before the request starts, so collectors always see it first. The flow
      // is cold, so every collection repeats the request.
      emit(ResultL.Loading())
      val productResult = productsDataSource.getProduct(
        storeService = storeService,
        gtin = gtin,
        slotSlice = slotSlice
      ).toResult()
      // Only a success carries data to map; error and loading pass through unchanged
      val result: ResultL<Offer> = when (productResult) {
        is ResultL.Error -> productResult
        is ResultL.Success -> ResultL.success(productResult.data.offer)
        is ResultL.Loading -> productResult
      }
      emit(result)
    }
  }

  /**
   * This makes the same product request as getOfferFlow but keeps the full offers list instead of
   * the single offer.
   */
  override suspend fun getOfferMixedProductsFlow(
    storeService: String,
    gtin: String,
    slotSlice: String
  ): Flow<ResultL<List<Offer>>> {

      return flow {
        emit(ResultL.Loading())
        val productResult = productsDataSource.getProduct(
          storeService = storeService,
          gtin = gtin,
          slotSlice = slotSlice
        ).toResult()
        // Only a success carries data to map; error and loading pass through unchanged
        val result: ResultL<List<Offer>> = when (productResult) {
          is ResultL.Error -> productResult
          is ResultL.Success -> ResultL.success(productResult.data.offers)
          is ResultL.Loading -> productResult
        }
        emit(result)
      }
    }
  }
