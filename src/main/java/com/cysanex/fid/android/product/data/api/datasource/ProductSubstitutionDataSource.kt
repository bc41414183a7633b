package com.cysanex.fid.android.product.data.api.datasource

import app.qualifiers.Fallback
import keys.toSubstitutedDomain
import app.search.ProductPlpResult
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import errorreporter.ErrorReporter
import javax.inject.Inject

/**
 * This uses the Fallback-qualified api and attaches freshly refreshed tokens to every request.
 */
class ProductSubstitutionDataSource @Inject constructor(
    @Fallback private val api: BffProductsManagementApi,
    private val errorReporter: ErrorReporter,

    private val tokenProvider: TokenRefresher
) {

    internal suspend fun getSubstitutionProducts(
        unavailableProductGtinList: List<String>,
        storeService: String
    ): Result<Map<Gtin, ProductPlpResult>> {
        // Token refresh failures are not turned into a failed Result
        val provider = tokenProvider.refresh()
        return try {
            // When refresh returns null, both tokens are sent as null and the request still goes
            // out.
            val response = api.getSubstitutedProduct(facilityServiceId = storeService, unavailableGtin = unavailableProductGtinList,
                accessToken = provider?.accessTokenValue, idToken = provider?.bearerIdToken())

            // The mapper builds its own Result. Only exceptions thrown by the call or the mapper
            // end up in the catch below.
            response.body().toSubstitutedDomain(errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
