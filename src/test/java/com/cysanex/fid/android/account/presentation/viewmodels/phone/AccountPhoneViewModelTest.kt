/*
 * Exercises the phone-screen view model over the real phone-exists check, with proxy fakes for the
 * phone check and the cached account. A field decides whether a checked number is taken, and the
 * OTP validator records what it saves. The first test reads the account's phone once the init work
 * has run on the main looper. It then submits a taken number, the same number once free, and
 * finally the validated OTP. The second test shows a +32 phone replaced by an empty number and the
 * default code when the remote config switch answers false after the account is read.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.phone

import account.AccountRepository
import account.OtpValidator
import android.os.Looper
import app.phone.defaultCode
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone screen: the account's phone is shown, a taken number is refused, a free one goes to OTP then is saved. */
@RunWith(RobolectricTestRunner::class)
class AccountPhoneViewModelTest {

    /**
     * The "exists" flag every phone check answers with, read at the time of the call.
     */
    private var exists = true
    /**
     * Each parameter given to the OTP validator.
     */
    private val saved = mutableListOf<OtpValidator.Param>()

    /**
     * Every method returns a check response carrying the current flag and an empty metadata
     * string.
     */
    private val otpRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpRepository::class.java)) { _, _, _ ->
        // A suspend call's Result comes back as its inner value.
        BffCheckPhoneResponse(BffCheckPhoneData(exists), BffCheckPhoneMetadata(""))
    } as OtpRepository

    /**
     * Every call returns an account with one preferred +33 phone.
     */
    private val cached = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
        AccountInfo(listPhone = listOf(Phone(number = "0600000001", preference = true, code = "0033")))
    } as AccountRepository

    private val validator = object : OtpValidator {
        // Records the parameter and reports success.
        override suspend fun invoke(params: OtpValidator.Param) = Result.success(true).also { saved += params }
    }

    /**
     * The remote-config switch answers true, so the account's phone is kept.
     */
    private val remoteConfig = object : RemoteConfigEnabledUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
    }

    @Test
    fun theAccountPhoneIsShownAndAFreeNumberIsSavedAfterTheOtp() {
        val viewModel = AccountPhoneViewModel(CheckPhoneExistsUseCase(otpRepository), validator, remoteConfig, cached)
        val events = mutableListOf<PhoneUiEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.phoneEvents.collect { events += it } }
        // Runs the view model's initial load so that phoneAndCode holds the account's phone.
        shadowOf(Looper.getMainLooper()).idle()
        // The number and code of the account's preferred phone.
        assertEquals("0600000001" to "0033", viewModel.phoneAndCode.value)

        // The number is taken, so the result is OnPhoneAlreadyExists.
        viewModel.onValidatePhone("0600000003", "0033", false)
        shadowOf(Looper.getMainLooper()).idle()
        exists = false
        // The same number, now free, so an OTP is requested for it.
        viewModel.onValidatePhone("0600000003", "0033", false)
        shadowOf(Looper.getMainLooper()).idle()
        val otp = OtpDomainStatus.Validated("1234", "token", "+33600000003")
        // The validated OTP leads to the save of the number from the previous step.
        viewModel.updateUserPhone(otp)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                PhoneUiEvent.OnPhoneAlreadyExists,
                PhoneUiEvent.OnPhoneUpdateRequireOtpValidation("0600000003", "0033"),
                PhoneUiEvent.OnPhoneUpdatedWithSuccess(Phone("0600000003", false, "0033", true)),
            ),
            events,
        )
        // One validator call, with the number, the code and the OTP.
        assertEquals(listOf(OtpValidator.Param("0600000003", "0033", otp)), saved)
    }

    @Test
    fun aForeignPhoneIsEmptiedWhenInternationalNumbersAreOff() {
        // The account's only phone is a +32 number.
        val belgian = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
            AccountInfo(listPhone = listOf(Phone(number = "0470000001", preference = true, code = "0032")))
        } as AccountRepository
        // The remote config answers after the account, as a fetch does.
        val off = object : RemoteConfigEnabledUseCase {
            // yield lets the account load run before this result is returned.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false).also { yield() }
        }
        val viewModel = AccountPhoneViewModel(CheckPhoneExistsUseCase(otpRepository), validator, off, belgian)
        shadowOf(Looper.getMainLooper()).idle()
        // The number is emptied and the code falls back to defaultCode.
        assertEquals("" to defaultCode, viewModel.phoneAndCode.value)
    }
}
