package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import javax.inject.Inject

/**
 * Whether a user is signed in: the kept sign-in holds an account.
 */
class AccountIsUserLoggedInUseCase @Inject constructor(
    private val repository: LoginRepository
) : IsUserLoggedInUseCase {
    override suspend fun invoke(): Result<Boolean> = Result.success(repository.isConnected())
}
