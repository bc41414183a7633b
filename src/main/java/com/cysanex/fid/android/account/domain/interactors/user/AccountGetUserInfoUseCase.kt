package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import javax.inject.Inject
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase

/**
 * Loads the account info through the [AccountRepository].
 *
 * - [GetAccountInfoUseCase.RefreshRequest], [GetUserInfoUseCase.ForceUpdate]: clears the cached user info before loading it again.
 * - [GetAccountInfoUseCase.LocalOnlyRequest]: loads it without clearing anything first.
 */
class AccountGetUserInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : GetUserInfoUseCase {
    override suspend fun invoke(request: GetAccountInfoUseCase.Request): Result<AccountInfo> {
        // Only RefreshRequest and ForceUpdate clear first; every other request, including LocalOnlyRequest, goes
        // straight to fetchUserInfo(). An exception from clearCachedUserInfo() is thrown to the caller,
        // not wrapped in a Result.
        if (request == GetAccountInfoUseCase.RefreshRequest || request == GetUserInfoUseCase.ForceUpdate) {
            // Drop the cached user info so the following load fetches it anew.
            accountRepository.clearCachedUserInfo()
        }
        return accountRepository.fetchUserInfo()
    }
}
