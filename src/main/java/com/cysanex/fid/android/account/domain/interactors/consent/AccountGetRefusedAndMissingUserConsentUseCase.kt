/*
 * Builds the list of consents the user still has to decide on. It reads the login uid and account
 * info, then fetches the stored opt-ins. It keeps the refused ones and adds a NO_SPECIFIED entry
 * for each type with no stored choice. Finally it drops email or phone types when the account
 * lacks that contact. A failed opt-in fetch stays a failure.
 */
package com.cysanex.fid.android.account.domain.interactors.consent

import com.cysanex.fid.android.account.data.entities.extentions.toUserConsentModels
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.account.data.repositories.UserConsentsRepository
import com.cysanex.fid.android.domain.interactors.user.consent.GetUserConsentsUseCase
import com.cysanex.fid.android.domain.models.account.ChoiceOptIn
import com.cysanex.fid.android.domain.models.account.UserConsentModel
import com.cysanex.fid.android.domain.models.account.UserConsentType

import javax.inject.Inject

internal class AccountGetRefusedAndMissingUserConsentUseCase @Inject constructor(
    private val consentsRepository: UserConsentsRepository,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository
) : GetUserConsentsUseCase {

    override suspend fun invoke(): Result<List<UserConsentModel>> {
        val uidIam = loginRepository.getUidIam()
        val info = accountRepository.getAccountInfo()
        // Missing account info counts as no email, so every email-type consent is dropped below.
        val email = info?.email ?: ""
        // Prefer the primary phone, otherwise fall back to the first one
        val phoneNumber = info
            ?.phones
            ?.let { it.firstOrNull { phone -> phone.isPrimary } ?: it.firstOrNull() }
            ?.number

        // Both map steps run only on a successful fetch.
        return consentsRepository.getUserOptIn(uidIam)
            .map { it.toUserConsentModels() }
            .map { consents ->
                val existingConsentKeys = consents.map { it.key }

                // Stored consents with any other choice are left out.
                val refuseConsents = consents.filter { it.choiceOptIn == ChoiceOptIn.REFUSED }

                // Example: with types A, B and C, where A is stored as refused and B as accepted,
                // the result is A (REFUSED) then C (NO_SPECIFIED).
                val noSpecifiedConsents = UserConsentType
                    .allTypes()
                    .filter { key -> !existingConsentKeys.contains(key) }
                    .map {
                        UserConsentModel(
                            key = it,
                            choiceOptIn = ChoiceOptIn.NO_SPECIFIED
                        )
                    }

                // Refused entries come first, then missing ones; the contact filters run on the
                // combined list.
                buildList<UserConsentModel> {
                    addAll(refuseConsents)
                    addAll(noSpecifiedConsents)

                    // Without an e-mail address, e-mail consents cannot be asked for
                    if (email.isEmpty()) {
                        removeAll {
                            UserConsentType.emailTypes().contains(it.key)
                        }
                    }

                    // Without a phone number, phone consents cannot be asked for
                    if (phoneNumber.isNullOrEmpty()) {
                        removeAll {
                            UserConsentType.phoneTypes().contains(it.key)
                        }
                    }
                }
            }
    }
}
