/*
 * Turns login credentials into an auth state: the remote source is asked for a login response, and
 * on success the local source saves it and its return value becomes the result. An unsuccessful
 * response becomes a CredentialsResponseThrowable failure. The class keeps no state of its own
 * beyond the two injected sources.
 */
package com.cysanex.fid.android.account.data.repositories

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.account.io.CredentialsResponseThrowable
import errors.ErrorMapper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import login.LoginCredentials

class LoginInformationRepository @Inject constructor(
    private val remoteLoginDataSource: RemoteLoginDataSource,
    private val localLoginDataSource: LocalLoginDataSource
) {

    /**
     * Throws only on cancellation. Errors from the request or from saving both return as a failed Result after
     * ErrorMapper.
     */
    suspend fun fetchUserLoginInformation(credentials: LoginCredentials): Result<AuthStateResponse> =
        try {
            val username = credentials.username
            val user = credentials.user
            val password = credentials.password
            val response = remoteLoginDataSource.requestLogin(
                username,
                user,
                password
            )

            if (response.isSuccessful) {
                // A successful response with no body is replaced by a default LoginResponse, so
                // saving still runs and success is reported with whatever saveLoginResponse
                // returns for it.
                val baseDataResponse = response.body() ?: LoginResponse()
                Result.success(
                    localLoginDataSource.saveLoginResponse(
                        baseDataResponse
                    )
                )
            } else {
                // Every unsuccessful response maps to this same error, and the response itself is
                // not passed on.
                val error = CredentialsResponseThrowable()
                Result.failure(error)
            }

        } catch (cancellation: CancellationException) {
            // This must come before the Throwable catch below; without it cancellation would be
            // turned into a failed Result and stop travelling up the coroutine.
            throw cancellation
        } catch (throwable: Throwable) {
            // Thrown errors are mapped before being wrapped in the failure result
            Result.failure(ErrorMapper.mapError(throwable))
        }
}
