/*
 * Sends a tracking request to the URL it is given, using the default headers from CriteoHeaders,
 * and reports the outcome as a Result without any response data.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.data.provider.headers.CriteoHeaders
import com.cysanex.fid.android.data.service.CriteoApiService
import com.cysanex.fid.android.domain.repositories.CriteoRepository
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CriteoRepositoryImpl @Inject constructor(
    private val service: CriteoApiService,
    private val headers: CriteoHeaders,
    @ApplicationContext val context: Context,
) : CriteoRepository {

    override suspend fun trackEvent(
        trackingUrl: String
    ): Result<Unit> {
        return runSafeApiCall {
            val response = service.trackEvent(
                headers.defaultHeaders,
                trackingUrl
            )
            // Only the status is checked. A successful response gives Unit and its body is not
            // read, while an error status becomes a failure built by toThrowable.
            return@runSafeApiCall if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(response.toThrowable("Error tracking event"))
            }
        }
    }
}
