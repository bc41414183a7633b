package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.account.ClearCachedUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository

/**
 * Clears the cached account data, then the login session, on [dispatcher].
 */
class AccountClearCachedUserInfoUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ClearCachedUserInfoUseCase {
    /**
     * Account data is cleared before the session. If clearCachedUserInfo() throws, clearCachedLoginInfo() never runs
     * and the error comes back as a failed Result.
     */
    override suspend fun invoke(): Result<Unit> =
        kotlin.runCatching {
            withContext(dispatcher) {
                accountRepository.clearCachedUserInfo()
                loginRepository.clearCachedLoginInfo()
            }
        }
}
