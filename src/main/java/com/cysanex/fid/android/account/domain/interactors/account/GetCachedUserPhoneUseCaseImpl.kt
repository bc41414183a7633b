package com.cysanex.fid.android.account.domain.interactors.account

import account.PhoneSupplier
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import mapper.toPhone
import phonenumber.defaultCode
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase.RemoteConfigParams
import repository.AccountRepository
import javax.inject.Inject

class GetCachedUserPhoneUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase
) : PhoneSupplier {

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
        val phone = accountRepository.getCachedAccountInfo()?.toPhone() ?: return null
        if (checkInternationalPhoneNumberAvailability()) return phone
        // With international numbers disabled, or the config check failing, a phone is kept only
        // if its code equals defaultCode; any other code yields null.
        return phone.takeIf { it.codeValue == defaultCode }
    }
}
