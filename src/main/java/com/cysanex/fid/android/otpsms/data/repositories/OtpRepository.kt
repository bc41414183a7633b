/*
 * Wraps the backend OTP management API for generating and validating OTPs, checking whether a
 * phone already has a validated OTP, and checking whether a phone exists, turning each HTTP
 * response into a Kotlin Result. Every public method follows the same path inside
 * handleHttpErrors: read the current session from TokenProvider, throw RequireSignInThrowable if
 * there is none, call the API with the session's access token and session id, then map the
 * response. A successful status with a body becomes a success value. The first three methods also
 * read a backend error code from the error body, so specific codes can become domain outcomes
 * instead of generic failures.
 */
package com.cysanex.fid.android.otpsms.data.repositories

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
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.network.sessionId
import javax.inject.Inject
import kotlinx.serialization.json.Json
import networkerrors.ResponseErrors
import otpvalidation.OtpValidationResult
import retrofit2.Response

class OtpRepository @Inject constructor(
    private val customerOtpManagementApiService: BffCustomersOtpManagementApi,
    private val tokenProvider: TokenProvider,
) {

    /**
     * Generates an OTP.
     */
    suspend fun generateOtp(oldPhoneNumber: String? = null, phoneNumber: String): Result<BffGenerateOtpResponse> = handleHttpErrors {
        // A missing session stops the method before any network call; the thrown
        // RequireSignInThrowable is raised inside the handleHttpErrors block rather than returned
        // as a Result here.
        val session = tokenProvider.getSession() ?: throw RequireSignInThrowable()

        val result = customerOtpManagementApiService.generateOtp(
            request = BffGenerateOtpBody(oldPhoneNumber, phoneNumber),
            bearer = session.accessToken,
            sessionId = session.sessionId
        )

        // A successful status with an empty body is still reported as a failure, so callers never
        // receive a null response.
        if (result.isSuccessful) {
            result.body()?.let {
                Result.success(it)
            } ?: Result.failure(ResponseErrors.create(result, message = "Error generating otp"))
        } else {
            val errorCode = getNetworkErrorCode(result)
            // Only "ws-403" gets special handling and becomes GenerateOtpLimitReachedException; a
            // missing code and any other code both give the same generic ResponseErrors failure.
            when(errorCode) {
                null -> Result.failure(ResponseErrors.create(result, message = "Error generating otp"))
                "ws-403" -> Result.failure(GenerateOtpLimitReachedException)
                else -> Result.failure(ResponseErrors.create(result, message = "Error generating otp"))
            }
        }
    }

    /**
     * Validates the OTP code.
     * @param otpCode The OTP code to validate.
     * @param otpToken The OTP token to validate.
     */
    suspend fun validateOtp(otpCode: String, otpToken: String): Result<OtpValidationResult> = handleHttpErrors {
        val session = tokenProvider.getSession() ?: throw RequireSignInThrowable()
        val result = customerOtpManagementApiService.validateOtp(
            request = BffValidateOtpBody(otpCode, otpToken),
            bearer = session.accessToken,
            sessionId = session.sessionId
        )

        if(result.isSuccessful) {
            val dataResult = result.body()

            // Branch order matters: isValid is tested before the message, so a valid response is
            // never classified by its text. The message tests are substring matches and "expired"
            // is tried first, so a message containing both phrases yields Expired. Any other
            // message on an invalid response becomes a failure, not an Invalid result.
            when {
                dataResult == null -> Result.failure(ResponseErrors.create(result, message = "Error validating otp"))
                dataResult.data.isValid -> Result.success(OtpValidationResult.Valid)
                dataResult.data.message.contains("expired") -> Result.success(OtpValidationResult.Expired)
                dataResult.data.message.contains("OTP is not valid") -> Result.success(OtpValidationResult.Invalid)
                else -> Result.failure(ResponseErrors.create(result, message = "Error validating otp"))
            }
        } else {
            val errorCode = getNetworkErrorCode(result)
            // "ws-429" is returned as a success carrying RateLimited, so callers treat it as a
            // validation outcome alongside Valid, Expired and Invalid rather than as an error.
            when(errorCode) {
                null -> Result.failure(ResponseErrors.create(result, message = "Error validating otp"))
                "ws-429" -> Result.success(OtpValidationResult.RateLimited)
                else -> Result.failure(ResponseErrors.create(result, message = "Error validating otp"))
            }
        }
    }

    /**
     * Checks whether the otp is validated. If it is, returns the otp token that is needed to
     * validate it.
     */
    suspend fun checkOtpValidity(phone: String): Result<OtpDomainStatus> = handleHttpErrors {
        val session = tokenProvider.getSession() ?: throw RequireSignInThrowable()

        val result = customerOtpManagementApiService.checkOtpValidity(
            request = BffCheckOtpValidityBody(phone),
            bearer = session.accessToken,
            sessionId = session.sessionId
        )

        if (result.isSuccessful) {
            result.body()?.let {
                // The code and token come from the response, while the phone number is the
                // caller's argument, not a value read back from the server.
                Result.success(OtpDomainStatus.Validated(otpCode = it.data.code, otpToken = it.data.token, phoneNumber = phone))
            } ?: Result.failure(ResponseErrors.create(result, message = "Error checking otp validity"))
        } else {
            val errorCode = getNetworkErrorCode(result)
            when(errorCode) {
                // "ws-404" becomes a success with NotFound, so a phone without an OTP is a normal
                // outcome for the caller.
                null -> Result.failure(ResponseErrors.create(result, message = "Error checking otp validity"))
                // Don't prompt error if there is no otp for this phone number
                "ws-404" -> Result.success(OtpDomainStatus.NotFound)
                else -> Result.failure(ResponseErrors.create(result, message = "Error checking otp validity"))
            }
        }
    }

    suspend fun checkPhoneExists(phone: String): Result<BffCheckPhoneResponse> = handleHttpErrors {
        val session = tokenProvider.getSession() ?: throw RequireSignInThrowable()
        val result = customerOtpManagementApiService.checkPhoneExists(
            request = BffCheckPhoneBody(phone),
            bearer = session.accessToken,
            sessionId = session.sessionId
        )
        if (result.isSuccessful) {
            result.body()?.let {
                Result.success(it)
            } ?: Result.failure(ResponseErrors.create(result, message = "Unable to check phone"))
        } else {
            // Unlike the other methods, no error code is read here; every unsuccessful status
            // gives the same failure.
            Result.failure(ResponseErrors.create(result, message = "Unable to check phone"))
        }
    }

    private fun <T> getNetworkErrorCode(response: Response<T>) : String? {
        // Returns null when the response has no error body, which the callers treat like an
        // unknown code. Reading the body with string() consumes it, so this is called at most once
        // per response.
        val rawErrorResponse = response.errorBody()?.string() ?: return null
        // ignoreUnknownKeys and isLenient let the decode succeed when the error payload carries
        // extra fields or loosely formatted JSON.
        val errorBody = Json { ignoreUnknownKeys = true; isLenient = true }.decodeFromString<BffErrorResponse>(rawErrorResponse)
        // Only the first customer error's code is used; any further entries in the list are
        // ignored.
        return errorBody.errors.customer[0].code
    }
}
