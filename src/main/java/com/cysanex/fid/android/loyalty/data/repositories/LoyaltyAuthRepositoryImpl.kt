package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.models.entities.LoginIamLoyaltyResponse
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyAuthRepository
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import javax.inject.Inject

/**
 * Signs in to the IAM with the loyalty card number and its secret code.
 */
class LoyaltyAuthRepositoryImpl @Inject constructor(
    private val service: IamAuthLoyaltyApiService,
    private val loyaltyHeaders: LoyaltyHeaders,
) : LoyaltyAuthRepository {

    override suspend fun loyaltyAuthentication(cardFidNumber: String, secretCode: String): Result<LoginIamLoyaltyResponse> =
        runSafeApiCall {
            val response = service.loyaltyAuthentication(loyaltyHeaders.authHeaders(), cardFidNumber, secretCode)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(response.toThrowable("Error loyalty authentication"))
            }
        }
}
