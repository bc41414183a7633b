/*
 * Loads a product's detail page and its paged customer reviews from the products API, and returns
 * each outcome as a Result instead of throwing. getProduct reads the remote config value first and
 * sends the facility service id through splitWithDefaultCode. It then passes the response body,
 * the error reporter and that value to a mapper, which builds the Result itself. The methods share
 * only the injected collaborators.
 */
package com.cysanex.fid.android.product.data.api.datasource

import app.qualifiers.Preferred
import keys.splitWithDefaultCode
import app.search.ProductPdpResult
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import app.remoteconfig.RemoteConfigLookup
import errorreporter.ErrorReporter
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class NonFoodProductDetailDataSource @Inject constructor(
    @Preferred private val api: BffProductsManagementApi,
    private val getCrfAnniversaryFieldsUseCase: RemoteConfigLookup,
    private val errorReporter: ErrorReporter,
) {
    suspend fun getCustomerReviews(productId: String, page: Int): Result<ReviewsFeedbacks> {
        return try {
            val apiResponse = api.getCustomersReviews(productId, page)
            Result.success(apiResponse.body().toDomain())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getProduct(
        facilityServiceId: String,
        gtin: String,
        slotSlice: String,
    ): Result<ProductPdpResult> {
        return try {
            // Read before the request, so a failed lookup also ends as a failed Result and no
            // network call is made.
            val ff = getCrfAnniversaryFieldsUseCase()
            val response = api.getPdpProducts(
                facilityServiceId = facilityServiceId.splitWithDefaultCode(),
                gtin = gtin,
                slotSlice = slotSlice,
            )
            // The mapper already wraps its outcome in a Result
            response.body().toPdpDomain(errorReporter, ff)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed load.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
