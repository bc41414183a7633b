package com.cysanex.fid.android.account.domain.interactors.account

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo

import javax.inject.Inject

/**
 * [AccountGetCachedUserInfoUseCase] [use case implementation][GetCachedUserInfoUseCase] that returns the locally
 * cached user info.
 */
class AccountGetCachedUserInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : GetCachedUserInfoUseCase, account.AccountRepository {

    /**
     * Delegates to the repository's local cache read and adds no refresh or fallback.
     */
    override suspend fun invoke(): AccountInfo = accountRepository.getLocalCachedUserInfo()

    /** The same cached read, as the view models that ask for account.AccountRepository call it. */
    override suspend fun fetchAccountInfo(): AccountInfo? = invoke()
}
