/*
 * Drives AccountProfileViewModel through its real use cases, with JDK dynamic proxies answering
 * the repository calls and a fixed account for every read. The account repository proxy records in
 * saved what reaches it, and a collector on the main dispatcher gathers the events. Both the
 * initial load and the validation run only when the paused main looper is idled, so each idle()
 * must follow the call it settles.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile

import account.AccountRepository as CachedAccount
import android.os.Looper
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserInfoUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.presentation.ui.profile.UserProfile
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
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

/** Profile: the kept account's names are shown, and a change is saved with the validated OTP. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileViewModelTest {

    private val otp = OtpDomainStatus.Validated("1234", "token", "+33600000001")
    /**
     * One entry per updateUserInfo call, holding its arguments without the trailing Continuation
     * that a suspend method carries when it is reached through a Java proxy.
     */
    private val saved = mutableListOf<List<Any?>>()
    private val account = AccountInfo(firstName = "Jane", lastName = "Doe", civility = CivilityTitle.MRS,
        listPhone = listOf(Phone(number = "0600000001", preference = true, code = "0033")))

    /**
     * Every call on this OTP repository returns the same validated status, so that exact otp
     * object is expected as the last saved argument.
     */
    private val otpRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpRepository::class.java)) { _, _, _ -> otp } as OtpRepository
    private val accountRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, args ->
        assertTrue(method.name.startsWith("updateUserInfo"))
        // A suspend call's Result comes back as its inner value.
        account.also { saved += args.dropLast(1) }
    } as AccountRepository
    /**
     * Any call on the cached account repository returns the Jane Doe account, which is what the
     * view model is expected to show first.
     */
    private val cached = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CachedAccount::class.java)) { _, _, _ -> account } as CachedAccount
    private val accountInfo = object : GetUserInfoUseCase {
        override suspend fun invoke(params: GetAccountInfoUseCase.Request) = Result.success(account)
    }

    @Test
    fun theKeptNamesAreShownAndAChangeIsSaved() {
        val viewModel = AccountProfileViewModel(CheckValidatedOtpUseCase(accountInfo, otpRepository), UpdateUserInfoUseCase(accountRepository), cached)
        val events = mutableListOf<ProfileUpdateEvent>()
        // Launched before any idle so that, once the looper runs it, the collector is already
        // subscribed when onValidateProfile runs and the success event is not lost.
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Triple("Jane", "Doe", CivilityTitle.MRS),
            Triple(viewModel.firstNameState.value, viewModel.lastNameState.value, viewModel.civilityTitleState.value))

        // The names and the title all differ from the kept ones, so the single saved call shows
        // that the form values were sent and not the cached ones.
        viewModel.onValidateProfile(UserProfile("Janet", "Dupont", CivilityTitle.MR))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("Janet", "Dupont", CivilityTitle.MR, otp)), saved)
        assertEquals(listOf(ProfileUpdateEvent.OnProfileUpdatedWithSuccess.INSTANCE), events)
    }
}
