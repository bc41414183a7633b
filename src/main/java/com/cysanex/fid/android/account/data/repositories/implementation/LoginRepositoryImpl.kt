package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteLoginDataSource
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.domain.events.app.AppEvent
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.shared.io.ResponseThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject

/**
 * The signed-in session: the IAM's token answers (sign-in with a password, refresh, revoke) kept by the local
 * login data source, whose tokens and ids are read back in clear.
 */
class LoginRepositoryImpl @Inject constructor(
    private val remoteLoginDataSource: RemoteLoginDataSource,
    private val localLoginDataSource: LocalLoginDataSource,
    private val appEventBus: AppEventBus,
) : LoginRepository {

    override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = handleHttpErrors {
        val response = remoteLoginDataSource.loginWithPassword(login, password)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.success(localLoginDataSource.putLoginResponse(body))
        } else {
            Result.failure(response.toThrowable("Error login"))
        }
    }

    /**
     * False when no refresh token is kept. A refresh the IAM refuses (4xx) means the session is revoked: it is
     * cleared and the app told ([AppEvent.TokenRevoked]); a network failure leaves it as it is.
     */
    override suspend fun refreshToken(): Result<Boolean> {
        val refreshToken = localLoginDataSource.decrypt(localLoginDataSource.getLastLoginData()?.refreshToken.orEmpty())
        if (refreshToken.isEmpty()) return Result.success(false)
        return remoteLoginDataSource.refreshToken(refreshToken)
            .map { loginResponse ->
                localLoginDataSource.putLoginResponse(loginResponse)
                true
            }
            .onFailure { throwable ->
                if (throwable is ResponseThrowable && throwable.code in 400..499) {
                    localLoginDataSource.clear()
                    appEventBus.send(AppEvent.TokenRevoked)
                }
            }
    }

    override val accessToken: String
        get() = localLoginDataSource.decrypt(user?.accessToken.orEmpty())

    override val idTokenAsBearer: String?
        get() = user?.idToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    override val uidIam: String
        get() = localLoginDataSource.decrypt(user?.uidIam.orEmpty())

    override val uidLocal: String
        get() = localLoginDataSource.decrypt(user?.uidLocal.orEmpty())

    /** The refresh token is revoked at the IAM, then the kept session is cleared. */
    override suspend fun revokeToken(): Result<Unit> = handleHttpErrors {
        val refreshToken = localLoginDataSource.decrypt(localLoginDataSource.getLastLoginData()?.refreshToken.orEmpty())
        val response = remoteLoginDataSource.revokeToken(refreshToken, REFRESH_TOKEN_HINT)
        if (response.isSuccessful) {
            localLoginDataSource.clear()
            Result.success(Unit)
        } else {
            Result.failure(response.toThrowable("Error revoke token"))
        }
    }

    override fun clearCachedLoginInfo() = localLoginDataSource.clearData()

    override val user: AuthStateResponse?
        get() = localLoginDataSource.getUser()

    private companion object {
        const val REFRESH_TOKEN_HINT = "refresh_token"
    }
}
