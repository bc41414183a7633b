/*
 * Turns the sign-in page's authorization code, redirect URI and code verifier into a kept session.
 * The remote data source makes the token request, and a usable answer goes to the local data
 * source. The local data source's return value becomes the result.
 */
package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * Exchanges the sign-in page's authorization code for the tokens and keeps the session they open.
 */
class LoginInformationRepositoryImpl @Inject constructor(
    private val remoteLoginDataSource: RemoteLoginDataSource,
    private val localLoginDataSource: LocalLoginDataSource,
) : LoginInformationRepository {

    override suspend fun fetchUserLoginInformation(
        authResponse: AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
    ): Result<AuthStateResponse> = handleHttpErrors {
        val response = remoteLoginDataSource.fetchLoginByAuthCode(
            authResponse.authorizationCode, authResponse.redirectUri, authResponse.codeVerifier
        )
        val body = response.body()
        // A 2xx status alone is not enough: a successful response with no body counts as a
        // failure.
        if (response.isSuccessful && body != null) {
            // The result is putLoginResponse's return value rather than the body itself.
            Result.success(localLoginDataSource.putLoginResponse(body))
        } else {
            // Only an unsuccessful response or a missing body ends here. An exception thrown by
            // the request itself is left to the enclosing handleHttpErrors.
            Result.failure(response.toThrowable("Error login"))
        }
    }
}
