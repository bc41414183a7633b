/*
 * Exercises the password-change view model over the real rule checker and the real OTP check. Its
 * repositories and analytics are reflective fakes built by one helper. The test follows the
 * submit-enabled flag as the three fields change. A first submit, with the new password "weak" and
 * the confirmation "New-pass1", puts the new-password field in error and saves nothing. A second
 * submit, after the new password matches, saves once and emits a single success event. Events are
 * collected on the main dispatcher, so each step idles the main looper before checking.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account

import android.content.Context
import android.os.Looper
import com.cysanex.fid.android.account.domain.interactors.user.CheckUserPasswordValidationUseCase
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserPasswordUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.account.presentation.analytics.UpdateUserPasswordAnalyticsDelegate
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Password change: the rules gate the submit, a wrong confirmation is flagged, a valid one is saved with the OTP. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserPasswordViewModelTest {

    /**
     * Robolectric's application, used for the Firebase instances and the build info.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same instance is expected as the fourth argument of the save.
     */
    private val otp = OtpDomainStatus.Validated("1234", "token", "+33600000001")
    /**
     * The first four arguments of each password-update call.
     */
    private val saved = mutableListOf<List<Any?>>()

    /**
     * Passes the method name and its arguments to answer. Proxy gives null arguments for a method
     * without parameters, and the elvis turns that into an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun aConfirmedPasswordFollowingTheRulesIsSavedWithTheOtp() {
        // A suspend call's Result comes back as its inner value.
        val accountRepository = fake<AccountRepository> { name, args ->
            assertTrue(name.startsWith("updatePassword"))
            // The recorded arguments are the current password, the new password, the confirmation
            // and the OTP, in that order. The value returned is true.
            true.also { saved += args.take(4) }
        }
        // The account has one preferred phone. The OTP repository fake answers the same validated
        // status for any phone.
        val accountInfo = object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) =
                Result.success(AccountInfo(listPhone = listOf(Phone(number = "0600000001", preference = true, code = "0033"))))
        }
        // Every collaborator of both senders throws with the called method's name.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        val viewModel = UpdateUserPasswordViewModel(
            CheckValidatedOtpUseCase(accountInfo, fake<OtpRepository> { _, _ -> otp }),
            UpdateUserPasswordUseCase(fake<LoginRepository> { n, _ -> error(n) }, accountRepository),
            CheckUserPasswordValidationUseCase(),
            UpdateUserPasswordAnalyticsDelegate(analytics),
        )
        val events = mutableListOf<PasswordUpdateEvent>()
        // The collector runs on the main looper, so it only picks up events when the test idles
        // the looper.
        CoroutineScope(Dispatchers.Main).launch { viewModel.eventFlow.collect { events += it } }

        viewModel.updateCurrentPassword("Old-pass1")
        // The confirmation is set before the new password, so the flag is computed both with
        // mismatching values and with matching ones.
        viewModel.updateConfirmPassword("weak")
        viewModel.updateNewPassword("weak")
        // With both passwords at "weak", submit is disabled.
        assertFalse(viewModel.submitEnabledFlow.value)
        viewModel.updateConfirmPassword("New-pass1")
        // The new password is still "weak", yet submit is enabled once the confirmation changes.
        assertTrue(viewModel.submitEnabledFlow.value)

        viewModel.onUpdatePasswordClicked()
        // Runs the work the click launched.
        shadowOf(Looper.getMainLooper()).idle()
        // This submit flags the new-password field, and the repository is never reached.
        assertTrue(viewModel.newPasswordFlow.value.isOnError)
        assertEquals(emptyList<Any>(), saved)

        // The new password now matches the confirmation and follows the rules.
        viewModel.updateNewPassword("New-pass1")
        viewModel.onUpdatePasswordClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // One save: current password, new password, confirmation, OTP.
        assertEquals(listOf(listOf("Old-pass1", "New-pass1", "New-pass1", otp)), saved)
        // Exactly one success event and no error event, counting both submits.
        assertEquals(listOf(PasswordUpdateEvent.OnPasswordUpdatedWithSuccess.INSTANCE), events)
    }
}
