package com.cysanex.fid.android.account.domain.interactors.user

import account.StringSupplier
import app.account4.AuthSession
import javax.inject.Inject

class GetLoginIdUseCase @Inject constructor(
    private val loginRepository: AuthSession,
) : StringSupplier {
    /**
     * Returns the session's userId, read again on every call.
     */
    override operator fun invoke(): String = loginRepository.userId
}
