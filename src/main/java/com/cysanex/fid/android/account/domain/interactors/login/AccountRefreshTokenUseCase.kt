package com.cysanex.fid.android.account.domain.interactors.login

import account.IsAllowedInteractor
import app.account4.AuthSession
import javax.inject.Inject

class AccountRefreshTokenUseCase @Inject constructor(
    private val repository: AuthSession
) : IsAllowedInteractor {

    /**
     * Forwards the session check result unchanged, including any failure.
     */
    override suspend operator fun invoke(): Result<Boolean> = repository.checkSession()
}
