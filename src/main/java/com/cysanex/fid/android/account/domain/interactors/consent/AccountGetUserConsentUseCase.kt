/*
 * Fetches the current user's consent entries by login uid and removes email or phone consent types
 * when the account has no email or phone number to back them. Account info is read before the
 * repository call, and a failed result passes through unchanged.
 */
package com.cysanex.fid.android.account.domain.interactors.consent

import com.cysanex.fid.android.account.data.entities.extentions.toUserConsentModels
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.account.data.repositories.UserConsentsRepository
import com.cysanex.fid.android.domain.interactors.user.consent.UserConsentUseCase
import com.cysanex.fid.android.domain.models.account.UserConsentModel
import com.cysanex.fid.android.domain.models.account.UserConsentType

import javax.inject.Inject

class AccountGetUserConsentUseCase @Inject constructor(
    private val consentsRepository: UserConsentsRepository,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository
) : UserConsentUseCase {
    override suspend fun invoke(): Result<List<UserConsentModel>> {
        val uid = loginRepository.getUidIam()
        val acctInfo = accountRepository.getAccountInfo()
        // A missing account gives an empty string here, so the email filter below also runs when
        // account info is null.
        val email = acctInfo?.email ?: ""
        // Prefer the primary phone's number, otherwise fall back to the first phone
        val phone =
            acctInfo?.phones?.let { phoneList -> phoneList.firstOrNull { it.isPrimary }?.number ?: phoneList.firstOrNull()?.number }
        return consentsRepository.getUserOptIn(uid)
            .map {
                it.toUserConsentModels().toMutableList().apply {
                    if (email.isEmpty()) {
                        removeAll { item -> UserConsentType.emailTypes().contains(item.type) }
                    }
                    // Null covers missing account info, a null phone list or an empty one, so
                    // phone consents are dropped in each case.
                    if (phone.isNullOrEmpty()) {
                        removeAll { item -> UserConsentType.phoneTypes().contains(item.type) }
                    }
                }
            }
    }
}
