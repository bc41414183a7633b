/*
 * Fetches recommended products through a products API bound without the token interceptor, so the
 * id and access tokens are attached to the request by hand. getRecommendedProducts sends the
 * basket, the product ids in userChoice and the slot slice. It then maps the response data to the
 * domain model, using the parsing error reporter.
 */
package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductWithStrategy
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

class RecommendedProductsDataSource @Inject constructor(
    @BffProductsManagementNoTokenInterceptor private val api: BffProductsManagementApi,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider
) {

     internal suspend fun getRecommendedProducts(
        basketProducts: List<String>?,
        storeService: String,
        userChoice: List<String>,
        slotSlice: String
    ): Result<RecommendedProductWithStrategy?> {
        // Token failures are not turned into a failed Result
        val token = tokenProvider.getToken()
        return try {
            // With no token, both token fields are sent as null. A null basket stays null, and a
            // basket of "a" and "b" is sent as "a,b".
            val response = api.getRecommendedListProducts(
                idToken = token?.bearerIdToken(), accessToken = token?.accessTokenValue,
                facilityServiceId = storeService,
                nonRecommendedProductIds = userChoice,
                recommendationApi = slotSlice,
                basketProduct = basketProducts?.joinToString( ",")
            )
            // A missing body or missing data gives a successful Result that holds null, not a
            // failure.
            Result.success(response.body()?.data?.toDomain(errorReporter))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
