/*
 * Serves product details as a flow of loading, success or failure states, checking a cache keyed
 * by facility and slot before calling the data source, and keeping only successful results.
 * Reviews go straight to the data source inside handleHttpErrors. clearCache empties the cache so
 * later flows fetch again.
 */
package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.data.api.datasource.ProductDetailDataSource
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.card.Result2
import app.search.ProductPdpResult
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository

class ProductPdpRepositoryImpl @Inject constructor(
    private val apiSource: ProductDetailDataSource,
    private val productCache: ProductPdpCache,
) : ProductPdpRepository {
    override fun clearCache() {
        productCache.clear()
    }

    override suspend fun getProductFlow(
        facilityServiceId: String,
        gtin: String,
        slotSlice: String,
    ): Flow<Result2<ProductPdpResult>> =
        flow {
            // The key holds facility, slotSlice and gtin, so another slot fetches the product again.
            val cacheId = ProductPdpCache.Identifier(facilityServiceId, slotSlice)
            // A cache hit emits one Success and ends the flow, so the collector never sees
            // Loading.
            productCache.findProductByGtin(cacheId, gtin)?.let {
                emit(Result2.Success(it))
                return@flow
            }
            emit(Result2.Loading())
            val product =
                apiSource
                    .getProduct(facilityServiceId, gtin, slotSlice)
                    .fold(onSuccess = { Result2.Success(it) }, onFailure = { Result2.Failure(it) })

            // Failures are not cached, so the next call for the same gtin asks the data source
            // again.
            if (product is Result2.Success) productCache.addProduct(cacheId, product.payload)
            emit(product)
        }

    /**
     * Reviews skip the cache, so each page request reaches the data source.
     */
    override suspend fun getCustomerReviews(gtin: String, page: Int): Result<ReviewsFeedbacks> {
        return handleHttpErrors {
            apiSource.getCustomerReviews(gtin, page)
        }
    }
}
