/*
 * Fetches recommended needs for a customer and store from a remote service and returns the outcome
 * as a Result. Each call reads an auth token, builds auth headers from it and a subscription key,
 * and sends the customer key, store id and list as the request body. It then maps the HTTP
 * response to success or failure, all inside handleHttpErrors.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.data.entities.APIMRecommendedNeeds
import com.cysanex.fid.android.data.entities.APIMRecommendedNeedsBody
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.AuthHeaders
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import headers.RecommendedNeedsHeaders
import services.RecommendedNeedsService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecommendedNeedsRepository @Inject constructor(
    private val service: RecommendedNeedsService,
    private val recommendedNeedsHeaders: RecommendedNeedsHeaders,
    private val tokenProvider: TokenProvider
){
    suspend fun fetch(customerKey: String, storeId: String, list: List<String>): Result<APIMRecommendedNeeds> {
        return handleHttpErrors {
            // Without a token the call stops here by throwing RequireSignInThrowable, so the
            // service is never reached.
            val authToken = tokenProvider.getAuthToken() ?: throw RequireSignInThrowable()
            val headers = AuthHeaders.create(recommendedNeedsHeaders.subscriptionKey, authToken)
            val body = APIMRecommendedNeedsBody(customerKey, storeId, list)
            val response = service.getRecommendedNeeds(headers, body)
            if (response.isSuccessful) {
                // A successful response without a body is treated as an error
                response.body()?.let {
                    Result.success(it)
                } ?: let{
                    Result.failure(response.responseError(message = "Error fetching recommendations"))
                }
            } else {
                // A non-successful status gets the same message as an empty body, so callers can't
                // tell the two apart by message.
                Result.failure(response.responseError(message = "Error fetching recommendations"))
            }
        }
    }
}
