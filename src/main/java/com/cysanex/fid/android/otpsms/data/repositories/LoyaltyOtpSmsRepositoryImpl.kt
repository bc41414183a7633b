/*
 * Implements OtpSmsRepository for loyalty cards by handing the phone check and code generation to
 * OtpRepository and asking the BFF directly whether a card's code is validated. The two
 * card-number forms of the check and validation return failed Results without any network call.
 * validateLoyaltyOtp refreshes the token first, then sends the use case's value, the card number
 * and both tokens in one request inside handleHttpErrors. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.cysanex.fid.android.otpsms.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateLoyaltyOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.ValidateLoyaltyOtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.models.ValidateOtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import com.cysanex.fid.android.otpsms.domain.repositories.OtpSmsRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The one-time code of the loyalty card: the phone's code goes through [OtpRepository], and the BFF
 * tells whether the account's validated code covers the card.
 */
class LoyaltyOtpSmsRepositoryImpl @Inject constructor(
    private val otpRepository: OtpRepository,
    private val customerOtpManagementApiService: BffCustomersOtpManagementApi,
    private val tokenProvider: TokenRefresher,
) : OtpSmsRepository {

    /**
     * OtpRepository's result may hold null: mapCatching turns it into a failed Result carrying the
     * IllegalArgumentException from requireNotNull ("Unable to check phone"). A failure from the
     * delegate passes through unchanged.
     */
    override suspend fun checkPhoneExists(phoneNumber: String): Result<BffCheckPhoneResponse> =
        otpRepository.checkPhoneExists(phoneNumber).mapCatching { requireNotNull(it) { "Unable to check phone" } }

    /**
     * cardNumber and otpUseCase are ignored: the code goes to phoneNumber alone, with null passed
     * as the old phone number.
     */
    override suspend fun generateOtp(cardNumber: String?, phoneNumber: String, otpUseCase: OtpUseCase): Result<BffGenerateOtpResponse> =
        otpRepository.generateOtp(null, phoneNumber)

    // No file gives a card-number form of these two calls: the BFF checks and validates a phone's code with its token.
    override suspend fun checkOtpValidity(cardNumber: String, otpUseCase: OtpUseCase): Result<OtpDomainStatus> =
        Result.failure(UnsupportedOperationException("The code's validity is checked by phone (OtpRepository)"))

    override suspend fun validateOtp(cardNumber: String, otpCode: String, otpUseCase: OtpUseCase): Result<ValidateOtpDomainStatus> =
        Result.failure(UnsupportedOperationException("A code is validated with its token (OtpRepository)"))

    override suspend fun validateLoyaltyOtp(cardNumber: String, otpUseCase: OtpUseCase): Result<ValidateLoyaltyOtpDomainStatus> =
        handleHttpErrors {
            // A fresh token is fetched before each request; when refresh yields null,
            // RequireSignInThrowable is thrown and no request is sent.
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val response = customerOtpManagementApiService.validateLoyaltyOtp(
                BffValidateLoyaltyOtpBody(otpUseCase.value),
                cardNumber,
                token.accessTokenValue,
                token.bearerIdToken()
            )
            // The body is read once into a local so that the null check below lets the next branch
            // use it without another call.
            val body = response.body()
            when {
                // A non-successful status or an empty body gives a failed Result built by
                // responseError from the response.
                !response.isSuccessful || body == null -> Result.failure(response.responseError("Error validating loyalty otp"))
                // isValid only picks between two successful statuses: a code that is not validated
                // is still a success, not a failure.
                body.data.isValid -> Result.success(ValidateLoyaltyOtpDomainStatus.Validated.INSTANCE)
                else -> Result.success(ValidateLoyaltyOtpDomainStatus.NotValidated.INSTANCE)
            }
        }
}
