/*
 * Drives the sign-in or sign-up composable in a Robolectric activity, with a view model built
 * mostly from the real sign-in parts. The stubbed parts are the token fetch, account info,
 * consents and a login repository that fails on any call. Analytics also use real Firebase and
 * OneTrack dispatchers, whose other collaborators are proxies that answer null. The test presses
 * both buttons through semantics actions. It then feeds a failed and a successful login result
 * straight into the view model and reads the result code and close flag each one produced. Every
 * step idles the main looper before checking the recorded callbacks.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import android.app.Activity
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
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.repositories.AppAuthWraper
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledResponseExtractor
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodePendingIntentBuilder
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeSuccessReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeSuccessResponseExtractor
import com.cysanex.fid.android.account.domain.interactors.login.AuthStateResponseTransformer
import com.cysanex.fid.android.account.domain.interactors.login.LoginWithoutOtpUseCase
import com.cysanex.fid.android.account.domain.interactors.login.SignInUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.account.presentation.analytics.LoginOrSignupAnalytics
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The sign-in or sign-up choice: its two buttons lead to sign-in and to account creation; a
 * sign-in given up keeps the page open with a cancelled result, a sign-in done gives an OK result
 * and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class LoginOrSignupStatefulTest {

    /**
     * Set when the activity is built, and read by tearDown.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity is torn down, so no Compose frame is left pending for the next test. */
    @After
    fun tearDown() {
        // Does nothing when the test failed before the activity existed.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every method of the proxy returns null. A method with a primitive return type would make the
     * proxy throw NullPointerException, so this suits only collaborators whose results the path
     * ignores or treats as nullable.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Any call throws an error naming the method. An unexpected use of the collaborator therefore
     * stops the test with that name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not expected")
        } as T

    /**
     * Builds the view model over the activity. Sign-in uses the real environment, AppAuth wrapper
     * and response receiver. Only data sources that the test's paths should not need are stubbed.
     */
    private fun viewModel(activity: Activity): LoginOrSignupViewModel {
        // A fixed application id and the "debug" build type feed both the sign-in and the
        // environment-type use cases.
        val environment = AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // A real receiver chain: the pending-intent builder plus separate extractors for a
        // successful response and for a cancelled one.
        val receiver = AuthorizationCodeResponseReceiver(
            AuthorizationCodePendingIntentBuilder(),
            AuthorizationCodeSuccessReceiver(AuthorizationCodeSuccessResponseExtractor()),
            AuthorizationCodeCancelledReceiver(AuthorizationCodeCancelledResponseExtractor()),
        )
        // Throws if any authorization response reaches the token exchange. The test hands its
        // login results to onLoginResponse directly instead.
        val tokens = object : LoginInformationRepository {
            override suspend fun fetchUserLoginInformation(
                authResponse: AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
            ): Result<AuthStateResponse> = error("no code expected")
        }
        return LoginOrSignupViewModel(
            SignInUseCase(activity, environment, AppAuthWraper(activity), receiver, tokens, AuthStateResponseTransformer()),
            object : GetAccountInfoUseCase {
                // An empty account is returned as a success. This is the account read after the
                // successful result below.
                override suspend fun invoke(params: GetAccountInfoUseCase.Request) = Result.success(AccountInfo())
            },
            ApplicationBuildInfo(activity),
            object : GetConsentsUseCase {
                // The consent lookup succeeds with no consents.
                override suspend fun invoke() = Result.success(emptyList<ConsentOptIn>())
            },
            GetEnvironmentTypeUseCase(environment),
            LoginWithoutOtpUseCase(unused<LoginRepository>(), LogicPerformance(FirebasePerformance.getInstance())),
        )
    }

    @Test
    fun theChoiceLeadsToSignInOrSignUpAndOnlyASignInDoneClosesThePage() {
        // The activity reaches the resumed state before setContent, and the controller is stored
        // for tearDown.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // The service selection lookup always fails. The same instance is passed to both analytics
        // senders.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // The dispatcher fans events out to a Firebase sender and a OneTrack sender. Their
        // remaining collaborators, and the analytics login repository, are proxies that answer
        // every call with null.
        val analytics = LoginOrSignupAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
            ),
            proxy<LoginRepository>(),
        )
        val viewModel = viewModel(activity)
        // Every callback appends a labelled string. The login-event callback writes its result
        // code and close flag, so one string carries both values.
        val actions = mutableListOf<String>()
        activity.setContent {
            LoginOrSignupStateful(
                viewModel = viewModel,
                analytics = analytics,
                onLoginEvent = { resultCode, closeSignInPage -> actions += "result $resultCode close $closeSignInPage" },
                onWebBrowserClicked = { actions += "browser $it" },
                onLoginPressed = { actions += "login" },
                onSignUpPressed = { actions += "sign-up" },
                onLoginWithoutOtpPressed = { _, _ -> actions += "login without otp" },
                onBackPressed = { actions += "back" },
                onAccessWebSite = { actions += "professional site" },
            )
        }
        // Idles the main looper first so queued state changes are composed. It then finds the
        // Compose root under the decor view and returns its merged semantics nodes.
        fun nodes(): List<SemanticsNode> {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the view if it is a Compose root, otherwise the first one found depth-first
            // among its children.
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        // Clicks the first clickable node whose merged text contains the given text, then idles so
        // the click's effects run before the next step. first throws if no such button is on
        // screen.
        fun click(text: String) {
            val node = nodes().first { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Presses the login button and then the sign-up button, each by its localized label.
        click(activity.getString(R.string.login_or_signup_backdrop_login))
        click(activity.getString(R.string.login_or_signup_backdrop_signup))
        // Each button fired only its own callback. No login event was sent before a login result
        // existed.
        assertEquals(listOf("login", "sign-up"), actions)

        // The sign-in page was closed without signing in: cancelled, and the choice stays open.
        viewModel.onLoginResponse(Result.failure(IllegalStateException("closed")))
        // Called only for its looper idle, which lets the view model's reaction reach the
        // composable's callback.
        nodes()
        // RESULT_CANCELED with close false.
        assertEquals("result ${Activity.RESULT_CANCELED} close false", actions.last())

        // Signed in, the account read: the result is OK and the page closes.
        viewModel.onLoginResponse(Result.success(LoginDomain(accessToken = "token")))
        nodes()
        // RESULT_OK with close true.
        assertEquals("result ${Activity.RESULT_OK} close true", actions.last())
    }
}
