/*
 * Passes the account repository's stream of user updates through as the use case for observing
 * account info.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * [AccountObserveAccountInfoUseCase] [use case implementation][ObserveAccountInfoUseCase] to observe the user's account info.
 */
class AccountObserveAccountInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : ObserveAccountInfoUseCase {

    /**
     * The flow is returned unchanged and its values are nullable, so collectors must handle null
     * emissions.
     */
    override suspend fun invoke(): Flow<AccountInfo?> = accountRepository.getUserUpdates()
}
