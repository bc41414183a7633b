/*
 * Turns the stored user's account presence into a Result, so callers get a sign-in requirement
 * error instead of a bare Boolean.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.shared.io.RequireSignInThrowable

import javax.inject.Inject

/**
 * [AccountIsUserConnectedUseCase] [use case implementation][IsUserConnectedUseCase] to verify if user is actually connected.
 */
class AccountIsUserConnectedUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) : IsUserConnectedUseCase {

    /**
     * A null user and a user without an account both give failure with RequireSignInThrowable.
     * Only hasAccount() returning true gives success.
     */
    override suspend fun invoke(): Result<Unit> {
        return if (loginRepository.user?.hasAccount() == true) Result.success(Unit)
        else Result.failure(RequireSignInThrowable())
    }
}
