/*
 * Builds LoginOrSignupViewModel around a real SignInUseCase chain under Robolectric, leaving only
 * the sign-in start path live. Every other dependency either throws on first use or errors if an
 * authorization code arrives. startSignIn runs twice against the Robolectric package manager:
 * first with no browser, where the test waits for a BrowserErrorEvent, then after a browser
 * package is registered, where it inspects the activity the view model starts and the browser
 * intent carried inside it.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.cysanex.fid.android.account.data.repositories.AppAuthWraper
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeCancelledResponseExtractor
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodePendingIntentBuilder
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeSuccessReceiver
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeSuccessResponseExtractor
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.interactors.login.AuthStateResponseTransformer
import com.cysanex.fid.android.account.domain.interactors.login.LoginWithoutOtpUseCase
import com.cysanex.fid.android.account.domain.interactors.login.SignInUseCase
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in in the browser: with no browser installed the screen is told so; with one, its sign-in page is opened. */
@RunWith(RobolectricTestRunner::class)
class LoginOrSignupViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The handler throws with the method name on any call. A Java proxy also routes toString,
     * equals and hashCode through the handler, so such an object must not be logged or hashed
     * along a tested path.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not expected")
        } as T

    private fun viewModel(): LoginOrSignupViewModel {
        // The provider answers its two queries with a fixed application id and the debug build
        // type. The same environment goes to SignInUseCase and to GetEnvironmentTypeUseCase.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Wired with the real pending-intent builder and the real success and cancellation
        // receivers, so the objects a sign-in result would pass through are in place.
        val receiver = AuthorizationCodeResponseReceiver(
            AuthorizationCodePendingIntentBuilder(),
            AuthorizationCodeSuccessReceiver(AuthorizationCodeSuccessResponseExtractor()),
            AuthorizationCodeCancelledReceiver(AuthorizationCodeCancelledResponseExtractor()),
        )
        // No authorization response comes back in this test, so a token fetch errors out if the
        // flow gets that far.
        val tokens = object : LoginInformationRepository {
            override suspend fun fetchUserLoginInformation(
                authResponse: AuthorizationCodeResponseReceiver.AuthorizationCodeResponse
            ): Result<AuthStateResponse> = error("no code expected")
        }
        val signIn = SignInUseCase(context, environment, AppAuthWraper(context), receiver, tokens, AuthStateResponseTransformer())
        // Account info, consents and the login repository are proxies that throw on any call, so
        // starting sign-in must reach none of them.
        return LoginOrSignupViewModel(
            signIn,
            unused<GetAccountInfoUseCase>(),
            ApplicationBuildInfo(context),
            unused<GetConsentsUseCase>(),
            GetEnvironmentTypeUseCase(environment),
            LoginWithoutOtpUseCase(unused<LoginRepository>(), LogicPerformance(FirebasePerformance.getInstance())),
        )
    }

    /**
     * Registers a package with one signature and an activity whose filter accepts VIEW intents in
     * the BROWSABLE and DEFAULT categories for http and https. That makes the package resolvable
     * as a browser through the package manager.
     */
    private fun installBrowser(packageName: String) {
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            // The signatures field of PackageInfo is deprecated on newer API levels, but it is
            // still where this package's signature is set.
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102"))
        })
        val activity = ComponentName(packageName, "$packageName.Browser")
        packageManager.addActivityIfNotPresent(activity)
        packageManager.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @Test
    fun signInOpensTheSignInPageOrTellsThatNoBrowserCan() = runBlocking {
        val withoutBrowser = viewModel()
        // This view model is built and started before any browser is installed.
        withoutBrowser.startSignIn()
        // withTimeout bounds the wait for the first event to five seconds, so a missing
        // BrowserErrorEvent fails the test instead of blocking runBlocking indefinitely.
        assertEquals(SignInEvent.BrowserErrorEvent, withTimeout(5_000) { withoutBrowser.events.first() })

        installBrowser("org.example.browser")
        // A new view model makes the second attempt, with the browser now present in the package
        // manager.
        viewModel().startSignIn()
        // The started activity wraps the browser intent in its authIntent extra, so the assertions
        // read that inner intent rather than the started one.
        val started = shadowOf(context).nextStartedActivity
        @Suppress("DEPRECATION")
        val page = started.getParcelableExtra<Intent>("authIntent")!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page intent is pinned to the installed browser package.
        assertEquals("org.example.browser", page.`package`)
        val url = page.data.toString()
        // The URL is passed as the assertion message, so a failure shows the whole authorize
        // request.
        assertTrue(url, url.startsWith("http://localhost:8080/login/authorize?"))
        // Substring checks let the query parameters appear in any order. redirect_uri is matched
        // in its percent-encoded form, and response_type=code asks for an authorization code.
        assertTrue(url, url.contains("redirect_uri=com.cysanex.fid.android%3A%2F%2Fsignin") && url.contains("response_type=code"))
    }
}
