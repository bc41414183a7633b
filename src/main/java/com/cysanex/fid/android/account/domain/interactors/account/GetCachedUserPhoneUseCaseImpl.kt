package com.cysanex.fid.android.account.domain.interactors.account

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.presentation.models.extension.getValidPhoneUser
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserPhoneUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.util.ACCOUNT_DEFAULT_PHONE_CODE
import app.remoteconfig.RemoteConfigEnabledUseCase.RemoteConfigParams
import javax.inject.Inject

class GetCachedUserPhoneUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : GetCachedUserPhoneUseCase {

    /**
     * Whether international phone numbers are enabled in the remote config; false if the check fails.
     */
    private suspend fun checkInternationalPhoneNumberAvailability(): Boolean {
        return checkRemoteConfigUseCase(
            RemoteConfigParams(RemoteConfigTag.InternationalPhoneNumber)
        ).getOrNull() ?: false
    }

    override suspend operator fun invoke(): Phone? {
        // Returns null before querying remote config when nothing is cached or the cached info
        // gives no phone.
        val phone = accountRepository.getLocalCachedUserInfo().getValidPhoneUser() ?: return null
        if (checkInternationalPhoneNumberAvailability()) return phone
        // With international numbers disabled, or the config check failing, a phone is kept only
        // if its code equals ACCOUNT_DEFAULT_PHONE_CODE; any other code yields null.
        return phone.takeIf { it.code == ACCOUNT_DEFAULT_PHONE_CODE }
    }
}
