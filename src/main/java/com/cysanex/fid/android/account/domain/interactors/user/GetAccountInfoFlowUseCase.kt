/*
 * Hands the repository's account-info stream to callers through the AccountInfoSuspendFlow
 * contract, with no mapping or filtering.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import app.account4.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.domain.models.account.AccountInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountInfoFlowUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountInfoSuspendFlow {

    /**
     * Observes the account info from [AccountRepository].
     */
    override suspend operator fun invoke(): Flow<AccountInfo> {
        // Each call returns whatever observeAccountInfo returns, so emissions and errors follow
        // the repository's flow.
        return accountRepository.observeAccountInfo()
    }

}
