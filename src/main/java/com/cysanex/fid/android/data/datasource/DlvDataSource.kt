package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffDlvApi
import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import app.delivery.options.DeliveryOption
import javax.inject.Inject

/**
 * Data source for delivery operations.
 */
class DlvDataSource @Inject constructor(
    private val api: BffDlvApi,
    private val tokenProvider: TokenRefresher,
) {
    /**
     * Fetches available delivery options for the given basket.
     * Any thrown error is reported as a generic failure; an unsuccessful
     * response is reported with its own error.
     */
    suspend fun fetchDlvOptions(basketId: String): Result<List<DeliveryOption>> {
        return try {
            // A missing token throws here, and the catch below turns it into the generic failure
            // as well.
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
        } catch (e: Throwable) {
            // Every thrown error gets this same message, whatever its cause.
            Result.failure(Exception("Error getting delivery options"))
        }
    }
}
