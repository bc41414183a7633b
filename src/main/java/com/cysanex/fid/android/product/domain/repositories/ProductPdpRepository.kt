package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.core.types.ResultL
import com.cysanex.fid.android.core.types.toResource
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.product.data.api.datasource.NonFoodProductDetailDataSource
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import models.Product

@Singleton
class ProductPdpRepository @Inject constructor(
    private val apiSource: NonFoodProductDetailDataSource,
    private val productCache: ProductCache,
) {

    fun clearCache() {
        productCache.clear()
    }

    // Serves the cached product when present, otherwise loads it and caches a successful result.
    suspend fun getProductFlow(
        facilityServiceId: String,
        gtin: String,
        slotSlice: String,
    ): Flow<ResultL<Product>> = flow {
        // The key holds only the facility service, so products are looked up by gtin within that
        // facility's entry.
        val cacheKey = ProductCache.CacheKey(facilityServiceId)
        val cachedProduct = productCache.get(cacheKey, gtin)

        if (cachedProduct != null) {
            emit(ResultL.Success(cachedProduct))
        } else {
            // A cache miss emits Loading before the response; a hit emits only Success.
            emit(ResultL.Loading())
            val response = apiSource.getProduct(facilityServiceId, gtin, slotSlice).toResource()
            // Only successes are cached, so a failure is requested again on the next collection.
            if (response is ResultL.Success) {
                productCache.put(cacheKey, response.value)
            }
            emit(response)
        }
    }

    internal suspend fun getCustomerReviews(gtin: String, page: Int): Result<CustomerFeedback> = handleHttpError {
        apiSource.getCustomerReviews(gtin, page)
    }

}
