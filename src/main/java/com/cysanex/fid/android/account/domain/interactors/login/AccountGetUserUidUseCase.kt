package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.login.GetCustomerRefUseCase
import javax.inject.Inject

/**
 * The signed-in customer's reference: the local user id of the kept sign-in (the IAM id is
 * AccountGetUserUidIamUseCase's).
 */
class AccountGetUserUidUseCase @Inject constructor(
    private val repository: LoginRepository
) : GetCustomerRefUseCase {
    override suspend fun invoke(): Result<String> = runCatching { repository.uidLocal }
}
