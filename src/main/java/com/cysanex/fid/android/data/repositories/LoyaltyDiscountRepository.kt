/*
 * Fetches the connected user's loyalty discount and returns it as a Result. It refreshes the
 * tokens, reads the aud value from the decoded id token payload, and calls the customers
 * management service with both tokens. Any exception thrown along the way becomes a failure.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.LoyaltyDiscountData
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * Retrieves the loyalty discount of the connected user
 */
class LoyaltyDiscountRepository @Inject constructor(
    private val service: BffCustomersManagementApi,
    private val tokenProvider: TokenRefresher,
) {

    suspend fun getLoyaltyDiscount(): Result<LoyaltyDiscountData> = handleHttpErrors {
        // Missing tokens, a null body or null data each throw, so the caller gets a Result.failure
        // carrying that message instead of an exception.
        try {
            val storedTokens = tokenProvider.refresh()
                ?: throw IllegalStateException("User not connected")
            val aud = decodeJwtPayload(storedTokens.idTokenValue).getString("aud")
            val data = service.getLoyaltyDiscount(
                accessTokenAuth = storedTokens.accessTokenValue,
                idTokenAuth = storedTokens.bearerIdToken,
                aud = aud,
            ).body()?.data ?: throw IllegalStateException("No loyalty discount found")
            Result.success(data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
