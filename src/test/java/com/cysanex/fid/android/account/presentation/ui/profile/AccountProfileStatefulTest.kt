/*
 * Drives the profile composable in a Robolectric activity and checks that an edited first name
 * reaches the account repository together with the validated OTP. The view model is assembled from
 * real use cases over reflective proxies and small objects, and every one of them serves the same
 * "Jane Doe" account. The test edits the field and presses save through Compose semantics actions,
 * and each semantics query first idles the main looper. It then checks the arguments the account
 * repository recorded and the order of the screen callbacks. The activity controller is kept in a
 * field so that tearDown can destroy the activity after the test.
 */
package com.cysanex.fid.android.account.presentation.ui.profile

import account.AccountRepository as CachedAccount
import account.analytics.ScreenOpenTracker
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.domain.interactors.user.UpdateUserInfoUseCase
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.interactors.CheckValidatedOtpUseCase
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The profile page: a changed first name is saved through its view model, with the validated code, and the page reports it. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileStatefulTest {

    /**
     * Stays null until the test builds the activity. tearDown therefore has nothing to stop if the
     * test fails before that point.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        // The ?. chain skips all three lifecycle steps when no activity was built.
        controller?.pause()?.stop()?.destroy()
        // Runs the tasks posted while the activity was being destroyed, so the next test starts
        // with an empty main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The expected save assertion compares this same value as the last recorded argument.
     */
    private val otp = OtpDomainStatus.Validated("1234", "token", "+33600000001")
    /**
     * Each entry holds one account repository call's arguments with the last one dropped. Through
     * a proxy, that last argument of a suspend call is its Continuation.
     */
    private val saved = mutableListOf<List<Any?>>()
    /**
     * Every account source returns this one account. "Jane" is the text used to find the
     * first-name field, and the last name and civility must come back unchanged in the save.
     */
    private val account = AccountInfo(firstName = "Jane", lastName = "Doe", civility = CivilityTitle.MRS,
        listPhone = listOf(Phone(number = "0600000001", preference = true, code = "0033")))

    private fun viewModel(): AccountProfileViewModel {
        // Answers every method with the validated status, whatever the method name or its
        // arguments.
        val otpRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpRepository::class.java)) { _, _, _ -> otp } as OtpRepository
        // Records each call's arguments and answers with the same account. This records every
        // repository method, not just the one that saves the user info.
        val accountRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, args ->
            account.also { saved += args.dropLast(1) }
        } as AccountRepository
        // The cached account repository returns the same account for every call.
        val cached = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CachedAccount::class.java)) { _, _, _ -> account } as CachedAccount
        // Ignores the request type and returns the account as a success.
        val accountInfo = object : GetUserInfoUseCase {
            override suspend fun invoke(params: GetAccountInfoUseCase.Request) = Result.success(account)
        }
        // The OTP check reads the user info and the OTP repository. The update use case writes
        // through the recording repository.
        return AccountProfileViewModel(CheckValidatedOtpUseCase(accountInfo, otpRepository), UpdateUserInfoUseCase(accountRepository), cached)
    }

    @Test
    fun aChangedFirstNameIsSavedAndReported() {
        // setup() takes the activity through create, start and resume, so content can be set and
        // composed right away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // Callback labels in call order. The final assertion expects only "tracked" and then
        // "updated", so a navigation or back callback would fail the test.
        val actions = mutableListOf<String>()
        // Only trackOpen is recorded. sendScreenView does nothing, so screen views never appear in
        // actions.
        val analytics = object : ScreenOpenTracker {
            override fun trackOpen() { actions += "tracked" }
            override fun sendScreenView() {}
        }
        val viewModel = viewModel()
        activity.setContent {
            AccountProfileStateful(
                viewModel = viewModel,
                analytics = analytics,
                onNavigateToOtpSms = { actions += "otp" },
                onNavigateToPhoneNumber = { actions += "phone" },
                onProfileUpdated = { actions += "updated" },
                onBackPress = { actions += "back" },
            )
        }
        // Idles the main looper so pending recompositions apply, then returns the merged semantics
        // nodes of the first Compose root in the window. The !! throws if no Compose root is
        // found.
        fun nodes(): List<SemanticsNode> {
            shadowOf(Looper.getMainLooper()).idle()
            // Depth-first search. It returns the view itself if it is a Compose root, otherwise
            // the first root found among its children, or null for a leaf.
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        // The field is found by its current text. first throws NoSuchElementException if the
        // account never loaded into the field.
        val firstName = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Jane" }
        // SetText replaces the whole field content with "Janet", as typing would.
        firstName.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Janet"))
        // Queried again after the edit because the semantics tree may have changed. It matches the
        // first clickable node whose merged text contains the localized save label.
        val save = nodes().first { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == activity.getString(R.string.account_button_save) } == true
        }
        save.config[SemanticsActions.OnClick].action!!.invoke()
        // While saving, the button's spinner animates for ever and the looper never goes idle: run a bounded number of its tasks.
        repeat(50) { shadowOf(Looper.getMainLooper()).takeUnless { it.isIdle }?.runOneTask() }

        // Exactly one repository call. It holds the new first name, the unchanged last name and
        // civility, and the OTP instance.
        assertEquals(listOf(listOf("Janet", "Doe", CivilityTitle.MRS, otp)), saved)
        // Only one open is tracked, and it comes before the update callback. No OTP, phone or back
        // navigation happened.
        assertEquals(listOf("tracked", "updated"), actions)
    }
}
