/*
 * Builds a per-channel consent update from the requested consents and the stored account, then
 * sends it in one repository call. Consents are grouped by type into app, email and phone sets.
 * Each non-empty set becomes one body addressed to the IAM user id, the account email or a chosen
 * phone number. The repository outcome becomes true on success, and a failure is passed through.
 */
package com.cysanex.fid.android.account.domain.interactors.consent

import com.cysanex.fid.android.account.data.entities.UserConsentBody
import com.cysanex.fid.android.account.data.entities.UserConsentListBody
import com.cysanex.fid.android.account.data.entities.UserConsentOptInBody
import com.cysanex.fid.android.account.data.entities.extentions.toOptInType
import com.cysanex.fid.android.account.data.entities.extentions.toOptInValue
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.account.data.repositories.LoginRepository
import com.cysanex.fid.android.account.data.repositories.UserConsentsRepository
import com.cysanex.fid.android.domain.interactors.user.consent.UserConsentUseCase
import com.cysanex.fid.android.domain.interactors.user.consent.UserConsentUseCase.UserConsentParams
import com.cysanex.fid.android.domain.models.account.UserConsentType
import javax.inject.Inject

/** Use case pour la mise à jour des consentements. */
internal class AccountUpdateUserConsentUseCase @Inject constructor(
    private val consentsRepository: UserConsentsRepository,
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
) : UserConsentUseCase {
    override suspend fun invoke(param: UserConsentParams): Result<Boolean> {
        val uidIam = loginRepository.getUidIam()
        val userAccount = accountRepository.getAccountInfo()
        // Prefers the phone marked default; otherwise the first listed phone; null when there is
        // no account or no phones, which drops the phone channel.
        val userPhone = userAccount?.phones?.firstOrNull { it.isDefault }?.number
            ?: userAccount?.phones?.firstOrNull()?.number

        // Filled in app, email, phone order; if nothing matches, an empty list is still sent.
        val consents = mutableListOf<UserConsentBody>()

        // Consents whose type is in none of the three type sets are not sent.
        val appConsents = param.consents
            .filter { it.type in UserConsentType.appTypes() }
            .map { UserConsentOptInBody(type = it.type.toOptInType(), optIn = it.value.toOptInValue()) }
        if (appConsents.isNotEmpty()) {
            consents.add(
                UserConsentBody(
                    channel = "app",
                    destination = uidIam,
                    optins = appConsents,
                ),
            )
        }

        // Email consents are sent only when the account has an email to use as the destination;
        // otherwise they are dropped.
        userAccount?.email?.let { email ->
            val emailConsents = param.consents
                .filter { it.type in UserConsentType.emailTypes() }
                .map { UserConsentOptInBody(type = it.type.toOptInType(), optIn = it.value.toOptInValue()) }
            if (emailConsents.isNotEmpty()) {
                consents.add(
                    UserConsentBody(
                        channel = "email",
                        destination = email,
                        optins = emailConsents,
                    ),
                )
            }
        }

        // Same rule as email: with no phone number, phone-type consents are dropped.
        userPhone?.let { phone ->
            val smsConsents = param.consents
                .filter { it.type in UserConsentType.phoneTypes() }
                .map { UserConsentOptInBody(type = it.type.toOptInType(), optIn = it.value.toOptInValue()) }
            if (smsConsents.isNotEmpty()) {
                consents.add(
                    UserConsentBody(
                        channel = "phone",
                        destination = phone,
                        optins = smsConsents,
                    ),
                )
            }
        }

        // The fold maps the repository's success value to true and returns its exception
        // unchanged.
        return consentsRepository.updateUserOptIn(uidIam, UserConsentListBody(consents = consents)).fold(
            onSuccess = { Result.success(true) },
            onFailure = { Result.failure(it) },
        )
    }
}
