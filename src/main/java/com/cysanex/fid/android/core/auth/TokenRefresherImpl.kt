package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import com.cysanex.fid.android.shared.network.Token
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The signed-in user's tokens, as the login repository keeps them, renewed through its refresh
 * token once the access token has expired. A failed renewal is logged remotely and gives no token.
 */
@Singleton
class TokenRefresherImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val logM: RemoteLogUseCase,
    private val baseAppPreferencesStorage: BaseAppPreferencesStorage,
) : TokenRefresher() {

    /** Only a signed-in user whose access token's expiry time has passed needs a renewal. */
    override fun isRenewalRequired(): Boolean {
        val user = loginRepository.user ?: return false
        return user.accessTokenExpirationTime <= System.currentTimeMillis()
    }

    /** Null when no user is signed in (no access token). */
    override fun getCachedToken(): Token? {
        val accessToken = loginRepository.accessToken
        if (accessToken.isEmpty()) return null
        return Token(
            idToken = loginRepository.idTokenAsBearer.orEmpty().removePrefix(BEARER_PREFIX),
            accessToken = accessToken,
        )
    }

    override suspend fun renewToken(): Token? = withContext(dispatcher) {
        loginRepository.refreshToken()
            .onFailure { throwable ->
                logM(
                    LogMEntry(
                        action = LogMAction.NETWORK_CALL,
                        severity = LogMSeverity.ERROR,
                        message = "token renewal failed: ${throwable.message.orEmpty()}",
                        deviceId = baseAppPreferencesStorage.readPreferences().deviceId(),
                    )
                )
            }
            .getOrNull()
            ?.takeIf { renewed -> renewed }
            ?.let { getCachedToken() }
    }

    private companion object {
        const val BEARER_PREFIX = "Bearer "
    }
}
