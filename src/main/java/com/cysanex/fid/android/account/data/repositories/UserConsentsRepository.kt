/*
 * Reads and updates a user's consent settings through UserConsentService, building fresh
 * AccountHeaders headers before every call and wrapping each outcome in a Result. The read path
 * catches failures, but the update path lets exceptions from header building or the call reach the
 * caller.
 */
package com.cysanex.fid.android.account.data.repositories

import com.cysanex.fid.android.account.data.entities.UserConsentListBody
import com.cysanex.fid.android.account.data.entities.UserConsentsBody
import com.cysanex.fid.android.account.data.service.UserConsentService
import com.cysanex.fid.android.shared.data.entities.extension.toException
import com.cysanex.fid.android.shared.network.AccountHeaders
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UserConsentsRepository @Inject constructor(
    private val service: UserConsentService,
    private val accountHeaders: AccountHeaders,
) {

    /**
     * Get the user consents
     */
    suspend fun getUserOptIn(userUid: String): Result<UserConsentsBody> {
        // Any throwable from building headers or the call, including a missing body below, becomes
        // one generic failure that keeps the original cause; cancellation is rethrown.
        return try {
            val headers = accountHeaders.buildHeaders()

            service.getUserOptIn(userUid, headers).let { res ->
                if (res.isSuccessful) {
                    return Result.success(res.body()!!)
                }
                // An unsuccessful status returns here with the toException failure rather than the
                // generic one from the catch.
                return Result.failure(res.toException("Error getting user opt-in list"))
            }
        } catch (exception: CancellationException) {
            // Letting cancellation propagate keeps the coroutine cancelled instead of turning it
            // into a failed Result.
            throw exception
        } catch (exception: Throwable) {
            Result.failure(Exception("Error getting loyalty opt-in list", exception))
        }
    }

    /**
     * Update the user consents
     */
    suspend fun updateUserOptIn(
        userUid: String,
        consents: UserConsentListBody,
    ): Result<UserConsentsBody> {
        val headers = accountHeaders.buildHeaders()
        val response = service.updateUserOptIn(userUid, headers, consents)
        return if (response.isSuccessful) {
            response.body()?.let {
                return Result.success(it)
            } ?: Result.failure(Exception("response body UserConsentsBody is empty."))
        } else {
            // The failure message is the response's HTTP status message.
            Result.failure(Exception(response.message()))
        }
    }
}
