package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.data.api.datasource.NonFoodProductDetailDataSource
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.search.ProductPdpResult
import repository.ProductPdpRepository
import types.ResultL
import types.toResult

class ProductPdpRepositoryImpl @Inject constructor(
    private val apiSource: NonFoodProductDetailDataSource,
    private val productCache: ProductPdpCache,
) : ProductPdpRepository {
    override fun clearCache() {
        productCache.clear()
    }

    override suspend fun getProductFlow(
        facilityServiceId: String,
        gtin: String,
        slotSlice: String,
    ): Flow<ResultL<ProductPdpResult>> =
        flow {
            // The key holds facility and gtin only, so a cached product is returned for any
            // slotSlice.
            val cacheId = ProductPdpCache.Identifier(facilityServiceId)
            // A cache hit emits one Success and ends the flow, with no Loading step.
            productCache.findProductByGtin(cacheId, gtin)?.let {
                emit(ResultL.Success(it))
                return@flow
            }
            emit(ResultL.Loading())
            val product =
                apiSource
                    .getProduct(facilityServiceId, gtin, slotSlice)
                    .toResult()

            // Only successes are cached, so a failed fetch is retried on the next collection.
            if (product is ResultL.Success) productCache.addProduct(cacheId, product.payload)
            emit(product)
        }

    override suspend fun getCustomerReviews(gtin: String, page: Int): Result<ReviewsFeedbacks> {
        return handleHttpErrors {
            apiSource.getCustomerReviews(gtin, page)
        }
    }
}
