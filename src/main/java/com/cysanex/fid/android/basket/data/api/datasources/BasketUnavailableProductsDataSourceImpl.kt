package com.cysanex.fid.android.basket.data.api.datasources

import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService
import com.cysanex.fid.android.basket.domain.models.extension.toDomain
import com.cysanex.fid.android.domain.exceptions.DeleteUnavailableProductsThrowable
import com.cysanex.fid.android.domain.exceptions.UnavailableProductsThrowable
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessAndBearerToken
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall

import javax.inject.Inject

class BasketUnavailableProductsDataSourceImpl @Inject constructor(
    private val unavailableProductsService: BasketUnavailableProductsService,
    private val tokenProvider :TokenProvider
) : BasketUnavailableProductsDataSource {

    override suspend fun getUnavailableProducts(basketId: String): Result<List<BasketUnavailableProducts>> =
        runSafeApiCall {
            val token = tokenProvider.getToken()
            // With no token the service is never called and the caller gets
            // RequireSignInThrowable.
            if (token == null) {
                return@runSafeApiCall Result.failure(RequireSignInThrowable())
            }
            val headers = mutableMapOf<String, String>().addAccessAndBearerToken(token)

            // The Java service declares its answer nullable; Retrofit always gives one.
            val response = requireNotNull(unavailableProductsService.getUnavailableProducts(
                headers,
                basketId
            ))

            // A non-successful status and a successful status with a null body both end in
            // UnavailableProductsThrowable; a 404, for example, becomes that failure.
            if (response.isSuccessful && response.body() != null) {
                val unavailables =
                    response.body()?.data?.unavailableProducts?.items?.map { it.toDomain() }

                // If data, unavailableProducts or items is null in an otherwise successful body,
                // the safe-call chain yields null and the result is an empty list, not a failure.
                Result.success(unavailables ?: emptyList())
            } else {
                Result.failure(UnavailableProductsThrowable())
            }
        }

    /**
     * Returns the unavailable-product list carried in the delete response's body, mapped the same
     * way as the fetch.
     */
    override suspend fun deleteUnavailableProduct(
        basketId: String,
        gtin: String
    ): Result<List<BasketUnavailableProducts>> =
        runSafeApiCall {
            val token = tokenProvider.getToken()
            if (token == null) {
                return@runSafeApiCall Result.failure(RequireSignInThrowable())
            }

            val headers = mutableMapOf<String, String>().addAccessAndBearerToken(token)
            val response = requireNotNull(unavailableProductsService.deleteUnavailableProduct(
                headers,
                basketId,
                gtin
            ))

            if (response.isSuccessful && response.body() != null) {
                val unavailables =
                    response.body()?.data?.unavailableProducts?.items?.map { it.toDomain() }

                Result.success(unavailables ?: emptyList())
            } else {
                // Delete failures use DeleteUnavailableProductsThrowable, a different type from
                // the fetch path's UnavailableProductsThrowable.
                return@runSafeApiCall Result.failure(DeleteUnavailableProductsThrowable())
            }
        }
}
