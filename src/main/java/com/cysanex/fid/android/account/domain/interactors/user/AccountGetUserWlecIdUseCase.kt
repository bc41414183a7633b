/*
 * Returns the user's uidLocal from LoginRepository on each invocation.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.GetUserWlecIdUseCase

import javax.inject.Inject

/**
 * [AccountGetUserWlecIdUseCase] [use case implementation][GetUserWlecIdUseCase] to get the user's uidLocal.
 */
class AccountGetUserWlecIdUseCase @Inject constructor(
    val loginRepository: LoginRepository,
) : GetUserWlecIdUseCase {

    /**
     * The repository is a public val, so callers can also reach it directly. The value is read
     * fresh on every call and never cached here.
     */
    override operator fun invoke(): String = loginRepository.uidLocal
}
