/*
 * Wraps the backend OTP calls behind SMS phone verification: checking that a phone exists,
 * checking whether it already has an OTP, validating a code, and generating a new one. Each method
 * first refreshes the session token, passes the access token and a bearer id token next to the
 * request body, and runs inside handleHttpErrors. Successful responses become Result values or
 * domain statuses. On failed responses the first customer error code is read through
 * getNetworkErrorCode, so a few specific backend codes turn into normal outcomes instead of
 * generic failures.
 */
package com.cysanex.fid.android.otpsms.data.repositories

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckOtpValidityBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffErrorResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.io.GenerateOtpLimitReachedException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import app.domain.errors.ErrorCode
import retrofit2.Response

/**
 * Implements OtpRepository with an injected API service and a token refresher that must yield a
 * token before any request is sent.
 */
class OtpSmsRepositoryImpl @Inject constructor(
    private val customerOtpManagementApiService: BffCustomersOtpManagementApi,
    private val tokenProvider: TokenRefresher
) : OtpRepository {

    override suspend fun checkPhoneExists(phone: String): Result<BffCheckPhoneResponse?> =
        handleHttpErrors {
            // A null refresh result throws RequireSignInThrowable, so no request goes out without
            // a token. The same guard opens every public method here.
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val body = BffCheckPhoneBody(phone)
            val response = customerOtpManagementApiService.checkPhoneExists(
                body,
                token.accessTokenValue,
                token.bearerIdToken()
            )
            if (response.isSuccessful)
                // The body is passed through even when it is null, which the nullable result type
                // allows. The other methods fail on a missing body instead.
                Result.success(response.body())
            else Result.failure(response.responseError("Unable to check phone"))
        }

    override suspend fun checkOtpValidity(phone: String): Result<OtpDomainStatus> =
        handleHttpErrors {
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val response = customerOtpManagementApiService.checkOtpValidity(
                BffCheckOtpValidityBody(phone = phone),
                token.accessTokenValue,
                token.bearerIdToken()
            )
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx response with no body is a failure here, because a Validated status cannot
                // be built without code and token.
                if (body == null) {
                    Result.failure(
                        response.responseError("Error checking otp validity")
                    )
                } else {
                    Result.success(
                        OtpDomainStatus.Validated(
                            code = body.data.code,
                            token = body.data.token,
                            phone = phone,
                        )
                    )
                }
            } else {
                // Only "ws-404" becomes a success, as NotFound. A missing error code and any other
                // code both fail with the same message.
                when (getNetworkErrorCode(response)) {
                    null -> Result.failure(
                        response.responseError("Error checking otp validity")
                    )

                    "ws-404" -> Result.success(OtpDomainStatus.NotFound)

                    else -> Result.failure(
                        response.responseError("Error checking otp validity")
                    )
                }
            }
        }

    override suspend fun validateOtp(otpCode: String, otpToken: String): Result<ErrorCode> =
        handleHttpErrors {
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val response = customerOtpManagementApiService.validateOtp(
                BffValidateOtpBody(
                    code = otpCode,
                    token = otpToken
                ),
                token.accessTokenValue,
                token.bearerIdToken()
            )
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    Result.failure(response.responseError("Error validating otp"))
                } else if (body.data.isValid) {
                    Result.success(ErrorCode.ValidatedErrorCode.instance)
                } else if (body.data.message.contains("expired")) {
                    Result.success(ErrorCode.ExpiredErrorCode.instance)
                } else if (body.data.message.contains("OTP is not valid")) {
                    Result.success(ErrorCode.InvalidErrorCode.instance)
                } else Result.failure(response.responseError("Error validating otp"))
            } else {
                // "ws-429" is returned as a success carrying LimitReachedErrorCode, so callers
                // handle too many attempts as a value rather than an exception.
                when (getNetworkErrorCode(response)) {
                    null -> Result.failure(
                        response.responseError("Error validating otp")
                    )

                    "ws-429" -> Result.success(ErrorCode.LimitReachedErrorCode.instance)

                    else -> Result.failure(
                        response.responseError("Error validating otp")
                    )
                }
            }
        }

    // Reads the code of the first customer error from the error body, if any.
    private fun <T> getNetworkErrorCode(response: Response<T>): String? {
        // A response without an error body yields null, which callers treat the same way as an
        // unrecognized code.
        val errorBozdy = response.errorBody()?.string()
        val code: String? = if (errorBozdy != null) {
            // Unknown keys are ignored and lenient parsing is on, so fields outside
            // BffErrorResponse do not stop decoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }

            val bffErrorResponse =
                json.decodeFromString<BffErrorResponse>(errorBozdy)
            // Only the first customer error's code is returned, and any later entries are ignored.
            bffErrorResponse.errors.customer[0].code
        } else null
        return code
    }

    override suspend fun generateOtp(
        oldPhoneNumber: String?,
        phoneNumber: String
    ): Result<BffGenerateOtpResponse> =
        handleHttpErrors {
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val response = customerOtpManagementApiService.generateOtp(
                BffGenerateOtpBody(
                    oldPhoneNumber = oldPhoneNumber,
                    phoneNumber = phoneNumber
                ),
                token.accessTokenValue,
                token.bearerIdToken()
            )
            if (response.isSuccessful) {
                val body = response.body()
                // A non-null body is returned unchanged, without mapping to a domain type.
                if (body != null) Result.success(body)
                else Result.failure(response.responseError("Error generating otp"))
            } else {
                // Unlike validateOtp, the limit case here ("ws-403") is a failure carrying the
                // GenerateOtpLimitReachedException singleton, so callers can match it by identity.
                when (getNetworkErrorCode(response)) {
                    null -> Result.failure(
                        response.responseError("Error generating otp")
                    )

                    "ws-403" -> Result.failure(GenerateOtpLimitReachedException.INSTANCE)

                    else -> Result.failure(response.responseError("Error generating otp"))
                }
            }
        }
}
