package com.cysanex.fid.android.product.domain.repositories

import app.card.Result2
import app.search.ProductPdpResult
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import kotlinx.coroutines.flow.Flow

/**
 * Product-detail data access. The product flow and the review pages are fetched separately.
 */
interface ProductPdpRepository {

    fun clearCache()

    // Serves the cached product when present, otherwise loads it and caches a successful result.
    suspend fun getProductFlow(
        facilityServiceId: String,
        gtin: String,
        slotSlice: String,
    ): Flow<Result2<ProductPdpResult>>

    suspend fun getCustomerReviews(gtin: String, page: Int): Result<ReviewsFeedbacks>

}
