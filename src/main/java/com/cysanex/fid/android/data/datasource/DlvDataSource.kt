package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi
import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import app.delivery.options.DeliveryOption
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Data source for delivery operations.
 */
class DlvDataSource @Inject constructor(
    private val api: BffDlvApi,
    private val tokenProvider: TokenRefresher,
) {
    /**
     * Fetches available delivery options for the given basket.
     * Cancellation is rethrown and a sign-in error is reported as is; any other
     * thrown error is reported as a generic failure with its cause; an unsuccessful
     * response is reported with its own error.
     */
    suspend fun fetchDlvOptions(basketId: String): Result<List<DeliveryOption>> {
        return try {
            // A missing token throws here, and the catch below reports it as a sign-in failure.
            val token = tokenProvider.refresh() ?: throw RequireSignInThrowable()
            val response = api.getDeliveryOptions(
                token.accessTokenValue,
                token.bearerIdToken(),
                basketId,
            )
            if (response.isSuccessful) {
                val options = response.body()?.data?.deliveryOptions
                    ?.mapNotNull { toDomain(it) }
                    .orEmpty()
                Result.success(options)
            } else {
                Result.failure(response.responseError("Error getting delivery options (error ${response.code()} ; ${response.message()})"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: RequireSignInThrowable) {
            Result.failure(e)
        } catch (e: Throwable) {
            // Every other thrown error gets this same message, with its cause attached.
            Result.failure(Exception("Error getting delivery options", e))
        }
    }
}
