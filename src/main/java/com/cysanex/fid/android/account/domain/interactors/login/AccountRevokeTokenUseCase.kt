package com.cysanex.fid.android.account.domain.interactors.login

import account.SyncInteractor
import app.account4.AuthSession
import javax.inject.Inject

class AccountRevokeTokenUseCase @Inject constructor(
    private val repository: AuthSession
) : SyncInteractor {
    
    /**
     * Returns the logout result unchanged, so a failure stays inside the Result.
     */
    override suspend operator fun invoke(): Result<Unit> = repository.logout()
}
