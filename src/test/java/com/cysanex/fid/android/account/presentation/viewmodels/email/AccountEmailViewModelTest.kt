/*
 * Exercises the e-mail-change view model over the real OTP check and update use cases. The fakes
 * read mutable fields (OTP status, account phones and a refusal flag), so each case sets them
 * before building a fresh view model. eventsOf submits the addresses, idles the looper after each
 * one and returns the events collected. The fakes record the phone each OTP check was asked about
 * and each saved address with its OTP. The first case saves at once; the second covers a missing
 * OTP, a missing phone and a failed check, none of which saves.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.email

import android.os.Looper
import com.cysanex.fid.android.account.domain.interactors.user.AccountUpdateUserEmailUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E-mail change: saved at once with a validated OTP, else the OTP or a phone is asked for; a failed check is an error. */
@RunWith(RobolectricTestRunner::class)
class AccountEmailViewModelTest {

    private val otp = OtpDomainStatus.Validated("1234", "token", "+33600000001")
    /**
     * The status the OTP check returns while refused is false.
     */
    private var status: OtpDomainStatus = otp
    /**
     * The account's phones as returned by the user-info fake.
     */
    private var phones = listOf(Phone(number = "0600000001", preference = true, code = "0033"))
    /**
     * The phone each OTP check was asked about.
     */
    private val asked = mutableListOf<String>()
    private val saved = mutableListOf<Pair<String, OtpDomainStatus.Validated>>()
    /**
     * When true, the OTP check fails instead of returning status.
     */
    private var refused = false

    /**
     * Only the validity check is expected to be used, and the three other methods throw.
     */
    private val otpRepository = object : OtpRepository {
        override suspend fun checkOtpValidity(phone: String) =
            (if (refused) Result.failure(IllegalStateException("refused")) else Result.success(status)).also { asked += phone }
        override suspend fun checkPhoneExists(phone: String) = error("not used")
        override suspend fun validateOtp(otpCode: String, otpToken: String) = error("not used")
        override suspend fun generateOtp(oldPhoneNumber: String?, phoneNumber: String) = error("not used")
    }

    /**
     * Accepts only updateUserEmail methods. It answers with an account holding the new address and
     * records the address and OTP from the first two arguments.
     */
    private val accountRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, args ->
        assertTrue(method.name.startsWith("updateUserEmail"))
        // A suspend call's Result comes back as its inner value.
        AccountInfo(email = args[0] as String).also { saved += args[0] as String to args[1] as OtpDomainStatus.Validated }
    } as AccountRepository

    private val accountInfo = object : GetUserInfoUseCase {
        override suspend fun invoke(params: GetAccountInfoUseCase.Request) =
            Result.success(AccountInfo(listPhone = phones)).also { assertEquals(GetAccountInfoUseCase.LocalOnlyRequest, params) }
    }

    /**
     * A new view model for each call, so no events carry over. The fakes read the fields as they
     * are at the time of each call.
     */
    private fun eventsOf(vararg emails: String): List<AccountEmailEvent> {
        val viewModel = AccountEmailViewModel(CheckValidatedOtpUseCase(accountInfo, otpRepository), AccountUpdateUserEmailUseCase(accountRepository))
        val events = mutableListOf<AccountEmailEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        emails.forEach {
            viewModel.onValidateEmail(it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events
    }

    @Test
    fun aValidatedOtpSavesTheEmail() {
        // One success event for one address.
        assertEquals(listOf(AccountEmailEvent.OnEmailUpdatedWithSuccess.INSTANCE), eventsOf("jane@example.com"))
        // The check was asked about "+33600000001", built from the account phone's code "0033" and
        // its number "0600000001".
        assertEquals(listOf("+33600000001"), asked)
        // The address is saved with the validated OTP instance.
        assertEquals(listOf("jane@example.com" to otp), saved)
    }

    @Test
    fun withoutAValidatedOtpTheOtpOrAPhoneIsAskedAndAFailedCheckIsAnError() {
        // With a NotFound status and a phone present, the OTP is requested.
        status = OtpDomainStatus.NotFound
        val otpAsked = eventsOf("a@example.com")
        // With no phone, the phone number is requested.
        phones = emptyList()
        val phoneAsked = eventsOf("b@example.com")
        // A phone again, but the check fails.
        refused = true
        phones = listOf(Phone(number = "0600000001", preference = true, code = "0033"))
        val error = eventsOf("c@example.com")

        assertEquals(listOf(AccountEmailEvent.OnEmailUpdateRequireOtpValidation.INSTANCE), otpAsked)
        assertEquals(listOf(AccountEmailEvent.OnEmailUpdateRequirePhoneNumber.INSTANCE), phoneAsked)
        assertEquals(listOf(AccountEmailEvent.OnEmailUpdatedWithError.INSTANCE), error)
        // None of the three cases reached the save.
        assertEquals(emptyList<Any>(), saved)
    }
}
