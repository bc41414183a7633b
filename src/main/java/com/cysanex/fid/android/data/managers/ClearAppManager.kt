package com.cysanex.fid.android.data.managers

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forgets the signed-in customer before the app switches to another environment: the cached
 * account information and the stored login session, so that the next start signs in afresh.
 */
@Singleton
class ClearAppManager @Inject constructor(
    private val accountRepository: AccountRepository,
    private val loginManager: LegacyLoginManager,
) {

    suspend fun clear() {
        accountRepository.clearCachedUserInfo()
        loginManager.clearData()
    }
}
