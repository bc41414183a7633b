/*
 * Looks up the pass-card subscription URL from the payment API for the signed-in user, sending the
 * id token as a bearer value alongside the raw access token.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.domain.repositories.PassCardRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer

import javax.inject.Inject

internal class PassCardRepositoryImpl @Inject constructor(
    private val apiService: BffPaymentApiService,
    private val tokenProvider: TokenProvider
) : PassCardRepository {

    override suspend fun getPassCardSubscriptionUrl(): String? {
        // With no token the request is never made and RequireSignInThrowable is thrown.
        val auth = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        // A missing body, data or url all give null, and the response status is not checked.
        return apiService.getPassCardSubscriptionUrl(
            auth.getIdTokenAsBearer(),
            auth.accessToken
        ).body()?.data?.url
    }
}
