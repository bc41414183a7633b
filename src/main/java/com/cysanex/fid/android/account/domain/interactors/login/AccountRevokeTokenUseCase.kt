/*
 * Exposes the login repository's token revocation as the shared revoke-token use case, passing its
 * Result<Unit> through unchanged with no extra handling.
 */
package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.RevokeTokenUseCase
import javax.inject.Inject

class AccountRevokeTokenUseCase @Inject constructor(
    private val repository: LoginRepository
) : RevokeTokenUseCase {
    
    override suspend operator fun invoke(): Result<Unit> = repository.revokeToken()
}
