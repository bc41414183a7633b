package com.cysanex.fid.android.account.domain.interactors.account

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase

import javax.inject.Inject

/**
 * [UserAccountPresenceUseCase] [use case implementation][GetAccountPresenceUseCase] to check if the stored user
 * has an account.
 */
class UserAccountPresenceUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
) : GetAccountPresenceUseCase {

    /**
     * Synchronous check of the stored user at call time; it does not follow later changes.
     */
    override fun isConnected(): Boolean = loginRepository.isConnected()
}
