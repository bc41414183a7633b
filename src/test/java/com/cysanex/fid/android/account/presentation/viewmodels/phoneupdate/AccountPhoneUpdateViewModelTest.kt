/*
 * Exercises the phone-change view model over the real phone-exists check. The fakes record each
 * checked phone and each validator parameter, and a field decides whether the new number is taken.
 * The test submits an old number that is not on the account, then the account's number with a
 * taken new number. It then resubmits with the new number free and finally passes the validated
 * OTP. Each step idles the main looper before the next, and the recorded checks, events and saves
 * are compared at the end.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate

import account.AccountRepository
import account.OtpValidator
import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneData
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneMetadata
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckPhoneExistsUseCase
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone change: the old number must be the account's, a taken new one is refused, a free one goes to OTP then is saved. */
@RunWith(RobolectricTestRunner::class)
class AccountPhoneUpdateViewModelTest {

    /**
     * What each phone check answers, read at the time of the call.
     */
    private var exists = true
    /**
     * The first argument of each phone check.
     */
    private val checked = mutableListOf<String>()
    private val saved = mutableListOf<OtpValidator.Param>()

    private val otpRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpRepository::class.java)) { _, _, args ->
        // A suspend call's Result comes back as its inner value.
        BffCheckPhoneResponse(BffCheckPhoneData(exists), BffCheckPhoneMetadata("")).also { checked += args[0] as String }
    } as OtpRepository

    /**
     * Two phones. Only the second is preferred and has a code, and it is the number the old-phone
     * comparison matches.
     */
    private val cached = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
        AccountInfo(listPhone = listOf(Phone(number = "0600000009"), Phone(number = "0600000001", preference = true, code = "0033")))
    } as AccountRepository

    private val validator = object : OtpValidator {
        // Records the parameter and reports success.
        override suspend fun invoke(params: OtpValidator.Param) = Result.success(true).also { saved += params }
    }

    private val remoteConfig = object : RemoteConfigEnabledUseCase {
        // The remote-config switch answers true.
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
    }

    @Test
    fun aPhoneChangeIsCheckedThenSavedAfterTheOtp() {
        val viewModel = AccountPhoneUpdateViewModel(CheckPhoneExistsUseCase(otpRepository), validator, remoteConfig, cached)
        val events = mutableListOf<PhoneUpdateEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.eventFlow.collect { events += it } }

        // "0600000002" is not on the account, so the result is OnOldPhoneNotSameAsCurrent and no
        // phone check runs.
        viewModel.onValidatePhone("0600000002", "0033", "0600000003", "0033", false)
        shadowOf(Looper.getMainLooper()).idle()
        // The old number matches the preferred phone. The new number is taken, so the result is
        // OnNewPhoneAlreadyExists.
        viewModel.onValidatePhone("0600000001", "0033", "0600000003", "0033", false)
        shadowOf(Looper.getMainLooper()).idle()
        exists = false
        // The same request once the new number is free, so an OTP is requested for it.
        viewModel.onValidatePhone("0600000001", "0033", "0600000003", "0033", false)
        shadowOf(Looper.getMainLooper()).idle()
        val otp = OtpDomainStatus.Validated("1234", "token", "+33600000003")
        // The validated OTP leads to the save of the new number from the previous step.
        viewModel.updateUserPhone(otp)
        shadowOf(Looper.getMainLooper()).idle()

        // Two checks only, for the second and third submits. Each one got the new number's
        // international form, "+33600000003".
        assertEquals(listOf("+33600000003", "+33600000003"), checked)
        assertEquals(
            listOf(
                PhoneUpdateEvent.OnOldPhoneNotSameAsCurrent,
                PhoneUpdateEvent.OnNewPhoneAlreadyExists,
                PhoneUpdateEvent.OnPhoneUpdateRequireOtpValidation("0600000003", "0033"),
                PhoneUpdateEvent.OnPhoneUpdatedWithSuccess(Phone(number = "0600000003", code = "0033", isVerified = true)),
            ),
            events,
        )
        // One validator call, with the new number, its code and the OTP.
        assertEquals(listOf(OtpValidator.Param("0600000003", "0033", otp)), saved)
    }
}
