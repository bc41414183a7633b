/*
 * Fetches a loyalty card's promo codes from the customers-management API and keeps a separate
 * in-memory list of promo codes that callers save, read and clear. fetchCodePromo never writes to
 * that list, so a caller must pass a fetched result to savePromoCodesCache before
 * getPromoCodesCache returns it.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.repositories.CodePromoRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared_core.util.DebugTracer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class CodePromoRepositoryImpl @Inject constructor(
    private val service: BffCustomersManagementApi,
    private val tokenProvider: TokenProvider
) : CodePromoRepository {

    /**
     * Starts empty and holds the last saved list, which each save replaces whole rather than
     * merging.
     */
    private val _codePromoCache = MutableStateFlow<List<CodePromo>>(emptyList())

    override fun clearPromoCodesCache() {
        _codePromoCache.update { emptyList() }
    }

    override suspend fun fetchCodePromo(
        loyaltyCardId: String,
        storeService: String
    ): Result<List<CodePromo>> {
        return try {
            // A null token stops the call before any request is made; the catch below returns it
            // as RequireSignInThrowable.
            val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
            val response = service.fetchCodePromo(
                idToken.accessToken,
                idToken.getIdTokenAsBearer(),
                loyaltyCardId,
                storeService
            )

            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with no body gives an empty list rather than a failure.
                val codePromos =body?.toDomain() ?: emptyList()
                Result.success(codePromos)
            } else {
                // Error statuses are turned into a throwable and returned, not thrown, so they
                // never reach the catch below.
                val exception = response.toThrowable("Error getting code promo list")
                Result.failure(exception)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown because wrapping it in a Result would hide the cancellation
            // from the coroutine that called this.
            if (error is CancellationException) throw error
            DebugTracer.error("exception: ${error.message}", error)
            // Other thrown errors are replaced by one generic exception;
            // a missing token is returned as RequireSignInThrowable itself.
            Result.failure(
                if (error is RequireSignInThrowable) error else Exception("Error getting code promo list")
            )
        }
    }

    override fun getPromoCodesCache(): List<CodePromo> {
        return _codePromoCache.value
    }

    override fun savePromoCodesCache(promoCodes: List<CodePromo>) {
        _codePromoCache.update { promoCodes }
    }
}
