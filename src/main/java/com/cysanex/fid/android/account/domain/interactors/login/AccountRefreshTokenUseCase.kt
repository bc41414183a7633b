/*
 * Exposes the login repository's token refresh as the shared refresh-token use case, passing its
 * Result<Boolean> through unchanged with no extra handling.
 */
package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.RefreshTokenUseCase
import javax.inject.Inject

class AccountRefreshTokenUseCase @Inject constructor(
    private val repository: LoginRepository
) : RefreshTokenUseCase {

    override suspend operator fun invoke(): Result<Boolean> = repository.refreshToken()
}
