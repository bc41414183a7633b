package com.cysanex.fid.android.account.domain.interactors.account

import account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import repository.AccountRepository
import javax.inject.Inject

/**
 * Passes the repository's cached account info through unchanged, adding no filtering or fallback
 * of its own.
 */
class GetCachedUserInfoUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : GetCachedUserInfoUseCase {

    /**
     * Returns the account info cached by the account repository.
     * @return The cached account info, or null if there is none.
     */
    override suspend fun fetchAccountInfo(): AccountInfo? {
        return accountRepository.getCachedAccountInfo()
    }
}
