/*
 * Fetches the user's loyalty discount, passing the aud claim of the stored ID token as baasId.
 * Every exception, from a missing token to an empty body, is caught and returned as
 * Result.failure.
 */
package com.cysanex.fid.android.data.repositories

import android.util.Base64
import com.cysanex.fid.android.bff_data_shared.data.api.entities.LoyaltyDiscountData
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.domain.repositories.LoyaltyDiscountRepository
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.idTokenAsBearer
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import org.json.JSONObject
import javax.inject.Inject

class LoyaltyDiscountRepositoryImpl @Inject constructor(
    private val service: BffCustomersManagementApi,
    private val tokenProvider: TokenProvider,
) : LoyaltyDiscountRepository {
    override suspend fun getLoyaltyDiscount(): Result<LoyaltyDiscountData> = runSafeApiCall {
        try {
            // A null token means no signed-in user, and the exception becomes the failure result
            // below.
            val tokenData = tokenProvider.getToken() ?: throw IllegalStateException("User not connected")
            val decodedIdJwt = tokenData.idToken.splitToken()
            // getString throws a JSONException if the payload lacks aud, which also ends in the
            // catch.
            val baasId = decodedIdJwt.getString("aud")
            val res = service.getLoyaltyDiscount(
                bearerToken = tokenData.accessToken,
                idToken = tokenData.idTokenAsBearer,
                baasId = baasId,
            ).body()

            // Retrofit's body() is null for an unsuccessful response, so that case also fails
            // here.
            val data = res?.data
                ?: throw IllegalStateException("No loyalty discount found")
            Result.success(data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

// Decodes the payload part of a JWT into a JSON object
private fun String.splitToken(): JSONObject {
    // A JWT is header.payload.signature, so index 1 is the payload, and a string with no dot
    // throws here.
    val idEncoded = this.split(".")[1]
    val idDecoded = Base64.decode(idEncoded, Base64.URL_SAFE or Base64.NO_WRAP)
    return JSONObject(
        idDecoded.toString(Charsets.UTF_8)
    )
}
