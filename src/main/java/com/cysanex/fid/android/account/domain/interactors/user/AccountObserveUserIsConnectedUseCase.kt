package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * [AccountObserveUserIsConnectedUseCase] [use case implementation][ObserveUserIsConnectedUseCase] to observe if user is actually connected or not.
 */
class AccountObserveUserIsConnectedUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : ObserveUserIsConnectedUseCase {

    /**
     * Returns the repository flow as is, with no mapping or de-duplication, so any repeated values
     * reach collectors.
     */
    override suspend fun invoke(): Flow<Boolean> = accountRepository.observeUserIsConnected()
}
