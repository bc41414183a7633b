package com.cysanex.fid.android.account.domain.interactors.user

import account.RefreshAccountInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.qualifiers.Initial
import app.account4.AccountRepository
import app.account4.AuthSession

/**
 * Clears the cached account data, then the login session, on [dispatcher].
 */
class AccountClearCachedUserInfoUseCase @Inject constructor(
    private val loginRepository: AuthSession,
    private val accountRepository: AccountRepository,
    @Initial private val dispatcher: CoroutineDispatcher,
) : RefreshAccountInteractor {
    /**
     * Account data is cleared before the session. If logout() throws, clearSession() never runs
     * and the error comes back as a failed Result.
     */
    override suspend fun invoke(): Result<Unit> =
        kotlin.runCatching {
            withContext(dispatcher) {
                accountRepository.logout()
                loginRepository.clearSession()
            }
        }
}
