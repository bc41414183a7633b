package com.cysanex.fid.android.product.data.api.datasource

import app.qualifiers.Fallback
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import recommendation.model.RecommendedProductWithStrategy
import errorreporter.ErrorReporter
import javax.inject.Inject

class RecommendedProductsDataSource @Inject constructor(
    @Fallback private val api: BffProductsManagementApi,
    private val errorReporter: ErrorReporter,
    private val tokenProvider: TokenRefresher
) {

     internal suspend fun getRecommendedProducts(
        basketProducts: List<String>?,
        storeService: String,
        userChoice: List<String>,
        slotSlice: String
    ): Result<RecommendedProductWithStrategy?> {
        // Token refresh failures are not turned into a failed Result
        val token = tokenProvider.refresh()
        return try {
            val response = api.getRecommendedListProducts(
                idToken = token?.bearerIdToken(), accessToken = token?.accessTokenValue,
                facilityServiceId = storeService,
                nonRecommendedProductIds = userChoice,
                recommendationApi = slotSlice,
                basketProduct = basketProducts?.joinToString( ",")
            )
            // A missing body or data yields success(null), not a failure, so callers must handle a
            // null value.
            Result.success(response.body()?.data?.toDomain(errorReporter))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
