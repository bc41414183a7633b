/*
 * Reads the user's uidIam straight from LoginRepository each time it is invoked, with no caching
 * or transformation in this class.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase

import javax.inject.Inject

/**
 * [AccountGetUserUidIamUseCase] [use case implementation][GetUserUidIamUseCase] to get the user's uidIam.
 */
class AccountGetUserUidIamUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
) : GetUserUidIamUseCase {

    /**
     * Each call reads the repository property again, so the result reflects the repository's state
     * at the moment of the call.
     */
    override operator fun invoke(): String = loginRepository.uidIam
}
