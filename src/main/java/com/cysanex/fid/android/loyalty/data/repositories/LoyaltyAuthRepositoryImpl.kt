/*
 * Signs a loyalty card in by posting its number and secret code to the IAM token endpoint, with
 * LoyaltyHeaders' auth headers, and turns the Response into a Result. The call runs inside
 * runSafeApiCall. A successful answer with a body becomes the success value. Any other answer goes
 * through toThrowable, and its code then chooses one of three loyalty sign-in throwables.
 */
package com.cysanex.fid.android.loyalty.data.repositories

import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyBlockedCardThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyCodeNotSecuredThrowable
import com.cysanex.fid.android.loyalty.core.io.OTPLoyaltyInvalidCardOrSecretCodeThrowable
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
            // A 2xx status with a null body also counts as a failure and goes through toThrowable,
            // the same as an error status.
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                // the IAM's error codes: 123 a blocked card, 100 a wrong card or secret code, 603 a card with no secret code
                Result.failure(response.toThrowable("Error loyalty authentication").let {
                    // Any other code keeps the throwable from toThrowable as it is, so the caller
                    // still sees its code and message.
                    when (it.code) {
                        123 -> OTPLoyaltyBlockedCardThrowable(it.message)
                        100 -> OTPLoyaltyInvalidCardOrSecretCodeThrowable(it.message)
                        603 -> OTPLoyaltyCodeNotSecuredThrowable(it.message)
                        else -> it
                    }
                })
            }
        }
}
