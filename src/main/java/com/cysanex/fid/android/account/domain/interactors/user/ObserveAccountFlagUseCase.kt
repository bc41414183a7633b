/*
 * Supplies a Boolean flow taken from the repository's login-state stream, fitted to the
 * BooleanSuspendFlow contract.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import app.account4.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAccountFlagUseCase @Inject constructor(private val accountRepository: AccountRepository) :
    BooleanSuspendFlow {

    /**
     * Observes the boolean flag exposed by [AccountRepository].
     * @return Flow<Boolean>
     */
    override suspend operator fun invoke(): Flow<Boolean> {
        // The value comes from observeLoginState and is passed through unchanged.
        return accountRepository.observeLoginState()
    }
}
