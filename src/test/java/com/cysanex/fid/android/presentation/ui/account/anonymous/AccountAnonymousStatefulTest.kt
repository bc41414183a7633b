/*
 * Composes the signed-out account screen with a real view model, which reads a flow that always
 * reports signed-out and an environment set to a chosen type, then reads its texts and taps
 * entries by label. Analytics use real Firebase senders whose other collaborators are reflective
 * proxies answering null. Each host callback appends its own label to a list the test owns, so the
 * order of taps can be compared. show stores its controller, and tearDown must run before a second
 * show in the same test so the first activity is destroyed first.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous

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
import com.cysanex.fid.android.account.domain.interactors.user.GetAppEnvironmentTypeUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The account tab of a signed-out user: the login without one-time code is offered outside
 * production only; its legal-information and sign-up entries reach the host.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAnonymousStatefulTest {

    /**
     * Set by each show call, so tearDown can end the latest activity.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity is torn down, so no Compose frame is left pending for the next test. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Drains work posted during destruction so none of it runs in the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Implements interface T so every method returns null. A method with a primitive return type
     * would throw when that null is unboxed, so this only suits collaborators that are not called
     * or that return objects.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Shows the screen in [environmentType]; returns the texts shown and a tap on a text. */
    private fun show(environmentType: AppEnvironmentType, actions: MutableList<String>): Pair<List<String>, (String) -> Unit> {
        // The controller is stored before get(), so tearDown can reach it even when later setup
        // throws.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // Fixed application id and debug build type; update then switches to the requested type,
        // which the view model reads through GetAppEnvironmentTypeUseCase.
        val environment = AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        environment.update(environmentType)
        val signedOut = object : ObserveUserIsConnectedUseCase {
            override suspend fun invoke(): Flow<Boolean> = flowOf(false)
        }
        // Service selection always fails, so the analytics senders run without a chosen service.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        val analytics = AccountAnonymousAnalyticsViewModel(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
            )
        )
        val viewModel = AccountAnonymousViewModel(signedOut, GetAppEnvironmentTypeUseCase(environment))
        // Each callback records a fixed label; the code-less login callback ignores its two
        // arguments.
        activity.setContent {
            AccountAnonymousScreenStateful(
                accountAnonymousViewModel = viewModel,
                analytics = analytics,
                versionName = "13.37.0",
                onLoginPressed = { actions += "login" },
                onSignUpPressed = { actions += "sign-up" },
                onLegalInfoPressed = { actions += "legal" },
                onVersionInfoPressed = { actions += "version" },
                onLoginWithoutOtpPressed = { _, _ -> actions += "login without otp" },
            )
        }
        // Drains the main looper before every lookup, so the tree reflects any recomposition a tap
        // caused. It reads merged semantics so a button's label sits on its clickable node.
        fun nodes(): List<SemanticsNode> {
            shadowOf(Looper.getMainLooper()).idle()
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        // Captured once, right after the first composition; later taps do not refresh this list.
        val texts = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Clicks the first clickable node whose texts include exactly this label, then drains the
        // looper so the callback and recomposition finish; no match makes first() throw.
        val tap: (String) -> Unit = { text ->
            nodes().first { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return texts to tap
    }

    @Test
    fun theCodeLessLoginIsOfferedOutsideProductionOnlyAndTheEntriesReachTheHost() {
        val actions = mutableListOf<String>()
        // SINT is outside production, so the code-less login label has to be present.
        val (testTexts, tap) = show(AppEnvironmentType.SINT, actions)
        val codeLessLogin = "Connexion sans OTP SINT"
        assertEquals(true, codeLessLogin in testTexts)

        val activity = controller!!.get()
        // Labels come from resources, so the taps follow the app's current strings.
        tap(activity.getString(R.string.account_not_logged_link_info_legale))
        tap(activity.getString(R.string.login_or_signup_backdrop_signup))
        // Only the two tapped entries are recorded, in tap order.
        assertEquals(listOf("legal", "sign-up"), actions)

        // Destroys the SINT activity before the second show replaces the controller.
        tearDown()
        // The same list is passed again but is not checked after this call.
        val (prodTexts, _) = show(AppEnvironmentType.PROD, actions)
        assertEquals(false, codeLessLogin in prodTexts)
    }
}
