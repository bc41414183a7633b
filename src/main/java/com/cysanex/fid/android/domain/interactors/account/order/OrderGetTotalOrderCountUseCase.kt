/*
 * Returns the total order count for the logged-in user. It reads the user id from the login
 * repository, passes it to the account repository, and returns that Result unchanged.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.order.TotalOrderCountUseCase
import javax.inject.Inject

class OrderGetTotalOrderCountUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
) : TotalOrderCountUseCase {
    override suspend operator fun invoke(): Result<Int> {
        // Nothing is caught here: a failed count comes back as the repository's failed Result.
        return accountRepository.getTotalOrderCount(loginRepository.getUserId())
    }
}
